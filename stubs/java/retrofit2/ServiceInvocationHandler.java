// Stand-in for the service proxy's InvocationHandler that Retrofit.create makes (an anonymous class
// in the real library; not the real library): each interface method call becomes a call built by
// its parsed service method.
package retrofit2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ServiceInvocationHandler implements InvocationHandler {
    private final Retrofit retrofit;

    public ServiceInvocationHandler(Retrofit retrofit, Class<?> service) {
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
