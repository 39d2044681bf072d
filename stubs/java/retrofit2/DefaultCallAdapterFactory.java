// Stand-in for Retrofit's default call adapter factory (not the real library): m.d<T> return types,
// with the callbacks delivered on the given executor.
package retrofit2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import m.a0;
import m.d;
import m.f_2;

public final class DefaultCallAdapterFactory extends CallAdapter.Factory {
    private final Executor callbackExecutor;

    public DefaultCallAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType) {
        if (!(returnType instanceof ParameterizedType) || ((ParameterizedType) returnType).getRawType() != d.class) {
            return null;
        }
        final Type responseType = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        return new CallAdapter<Object, d<Object>>() {
            public Type responseType() {
                return responseType;
            }

            public d<Object> adapt(final d<Object> call) {
                return new d<Object>() {
                    public void enqueue(final f_2<Object> callback) {
                        final d<Object> self = this;
                        call.enqueue(new f_2<Object>() {
                            public void a(d<Object> c, final a0<Object> response) {
                                callbackExecutor.execute(() -> callback.a(self, response));
                            }

                            public void b(d<Object> c, final Throwable t) {
                                callbackExecutor.execute(() -> callback.b(self, t));
                            }
                        });
                    }
                };
            }
        };
    }
}
