// Stand-in for Retrofit's built-in converters (not the real library): those are for ResponseBody and Void
// bodies, which no method here declares, so it hands every type on to the next factory (Gson).
package retrofit2;

public final class BuiltInConverters extends Converter.Factory {
}
