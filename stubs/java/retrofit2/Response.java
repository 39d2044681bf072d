// Stand-in for Retrofit's Response (not the real library): the converted body.
package retrofit2;

public final class Response<T> {
    private final T body;

    Response(T body) {
        this.body = body;
    }

    /** The converted body; null for a non-2xx answer. */
    public T body() {
        return body;
    }
}
