// Stand-in for Retrofit's Callback (not the real library).
package retrofit2;

public interface Callback<T> {
    /** An HTTP response arrived (body null for a non-2xx answer). */
    void onResponse(Call<T> call, Response<T> response);

    /** The request failed or its body could not be converted. */
    void onFailure(Call<T> call, Throwable t);
}
