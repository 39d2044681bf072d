// Stand-in for Retrofit's Converter (not the real library): turns a response body into the declared type.
package retrofit2;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public interface Converter<F, T> {
    T convert(F value) throws IOException;

    abstract class Factory {
        /** A converter for bodies of this type, or null when this factory does not handle it. */
        public Converter<ResponseBody, ?> responseBodyConverter(Type type) {
            return null;
        }
    }
}
