// Stand-in for Retrofit's Callback under its obfuscated name m.f_2 (not the real library).
package m;

public interface f_2<T> {
    /** An HTTP response arrived (body null for a non-2xx answer). */
    void a(d<T> call, a0<T> response);

    /** The request failed or its body could not be converted. */
    void b(d<T> call, Throwable t);
}
