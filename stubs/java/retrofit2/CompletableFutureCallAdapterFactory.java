// Stand-in for Retrofit's CompletableFuture call adapter factory (not the real library): only for
// CompletableFuture return types, which no method here declares, so it hands every type on.
package retrofit2;

public final class CompletableFutureCallAdapterFactory extends CallAdapter.Factory {
    public static final CompletableFutureCallAdapterFactory INSTANCE = new CompletableFutureCallAdapterFactory();
}
