// Stand-in for Retrofit's CallAdapter (not the real library): turns the HTTP call into the method's return value.
package retrofit2;

import java.lang.reflect.Type;

public interface CallAdapter<R, T> {
    /** The type the body is converted to. */
    Type responseType();

    T adapt(Call<R> call);

    abstract class Factory {
        /** An adapter for this return type, or null when this factory does not handle it. */
        public CallAdapter<?, ?> get(Type returnType) {
            return null;
        }
    }
}
