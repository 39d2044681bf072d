// Stand-in for Retrofit's Optional converter factory (not the real library): only for Optional<T> bodies,
// which no method here declares, so it hands every type on to the next factory.
package retrofit2;

public final class OptionalConverterFactory extends Converter.Factory {
    public static final OptionalConverterFactory INSTANCE = new OptionalConverterFactory();
}
