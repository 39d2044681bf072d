// Stand-in for Retrofit's service proxy handler under its obfuscated name m.b0 (not the real library):
// each interface method call becomes a call built by its parsed service method.
package m;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import retrofit2.Retrofit;

public final class b0 implements InvocationHandler {
    private final Retrofit retrofit;

    public b0(Retrofit retrofit, Class<?> service) {
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        return retrofit.loadServiceMethod(method).invoke(args != null ? args : new Object[0]);
    }
}
