// Stand-in for Retrofit's Gson converter (not the real library): reads any body type as JSON with Gson.
package retrofit2.converter.gson;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class GsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type) {
        return body -> gson.fromJson(body.charStream(), type);
    }
}
