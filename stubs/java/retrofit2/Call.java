// Stand-in for Retrofit's Call (not the real library): an HTTP call.
package retrofit2;

public interface Call<T> {
    /** Sends the request asynchronously and reports to the callback. */
    void enqueue(Callback<T> callback);
}
