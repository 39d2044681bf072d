// Stand-in for Retrofit's Response under its obfuscated name m.a0 (not the real library): b is the body.
package m;

public final class a0<T> {
    public final T b;

    public a0(T body) {
        this.b = body;
    }
}
