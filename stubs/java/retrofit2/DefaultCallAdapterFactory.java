// Stand-in for Retrofit's default call adapter factory (not the real library): Call<T> return types,
// with the callbacks delivered on the given executor.
package retrofit2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

/**
 * Wraps a Call so that both callbacks run on the executor. Unlike Retrofit, a bare Call gives null
 * instead of an error, and wildcard type arguments are taken as they are. There is also no cancel,
 * no execute and no skipping of a null executor.
 */
public final class DefaultCallAdapterFactory extends CallAdapter.Factory {
    private final Executor callbackExecutor;

    public DefaultCallAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType) {
        if (!(returnType instanceof ParameterizedType) || ((ParameterizedType) returnType).getRawType() != Call.class) {
            return null;
        }
        final Type responseType = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        return new CallAdapter<Object, Call<Object>>() {
            public Type responseType() {
                return responseType;
            }

            public Call<Object> adapt(final Call<Object> call) {
                return new Call<Object>() {
                    public void enqueue(final Callback<Object> callback) {
                        final Call<Object> self = this;
                        call.enqueue(new Callback<Object>() {
                            public void onResponse(Call<Object> c, final Response<Object> response) {
                                callbackExecutor.execute(() -> callback.onResponse(self, response));
                            }

                            public void onFailure(Call<Object> c, final Throwable t) {
                                callbackExecutor.execute(() -> callback.onFailure(self, t));
                            }
                        });
                    }
                };
            }
        };
    }
}
