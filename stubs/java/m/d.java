// Stand-in for Retrofit's Call under its obfuscated name m.d (not the real library): an HTTP call.
package m;

public interface d<T> {
    /** Sends the request asynchronously and reports to the callback. */
    void enqueue(f_2<T> callback);
}
