// Stand-in for Retrofit (not the real library): service methods described by @GET/@Query, sent with OkHttp,
// bodies converted by the converter factories, calls adapted by the call adapter factories.
package retrofit2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class Retrofit {
    public final okhttp3.Call.Factory callFactory;
    public final HttpUrl baseUrl;
    public final List<Converter.Factory> converterFactories;
    public final List<CallAdapter.Factory> callAdapterFactories;
    public final Executor callbackExecutor;
    public final boolean validateEagerly;
    private final Map<Method, ServiceMethod> serviceMethodCache = new ConcurrentHashMap<>();

    public Retrofit(okhttp3.Call.Factory callFactory, HttpUrl baseUrl, List<Converter.Factory> converterFactories,
                    List<CallAdapter.Factory> callAdapterFactories, Executor callbackExecutor, boolean validateEagerly) {
        this.callFactory = callFactory;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.callAdapterFactories = callAdapterFactories;
        this.callbackExecutor = callbackExecutor;
        this.validateEagerly = validateEagerly;
    }

    /** Parses the method's annotations on first use and keeps the result. */
    public ServiceMethod loadServiceMethod(Method method) {
        return serviceMethodCache.computeIfAbsent(method, key -> new ServiceMethod(this, key));
    }

    /** One parsed service method: path, query names, call adapter and body converter. */
    public static final class ServiceMethod {
        private final Retrofit retrofit;
        private final String relativeUrl;
        private final String[] queryNames;
        private final CallAdapter<Object, ?> callAdapter;
        private final Converter<ResponseBody, ?> converter;

        @SuppressWarnings("unchecked")
        ServiceMethod(Retrofit retrofit, Method method) {
            this.retrofit = retrofit;
            GET get = method.getAnnotation(GET.class);
            if (get == null) {
                throw new IllegalArgumentException("HTTP method annotation is required (e.g., @GET). (" + method + ")");
            }
            // An empty @GET path here resolves to the base URL itself, whereas Retrofit rejects a
            // method that has neither a path nor an @Url parameter.
            relativeUrl = get.value();
            Annotation[][] parameterAnnotations = method.getParameterAnnotations();
            queryNames = new String[parameterAnnotations.length];
            for (int i = 0; i < parameterAnnotations.length; i++) {
                for (Annotation annotation : parameterAnnotations[i]) {
                    if (annotation instanceof Query) {
                        queryNames[i] = ((Query) annotation).value();
                    }
                }
                if (queryNames[i] == null) {
                    throw new IllegalArgumentException("No Retrofit annotation found. (parameter #" + (i + 1) + " of " + method + ")");
                }
            }
            Type returnType = method.getGenericReturnType();
            CallAdapter<Object, ?> adapter = null;
            for (CallAdapter.Factory factory : retrofit.callAdapterFactories) {
                if ((adapter = (CallAdapter<Object, ?>) factory.get(returnType)) != null) break;
            }
            if (adapter == null) {
                throw new IllegalArgumentException("Unable to create call adapter for " + returnType);
            }
            callAdapter = adapter;
            Converter<ResponseBody, ?> found = null;
            for (Converter.Factory factory : retrofit.converterFactories) {
                if ((found = factory.responseBodyConverter(adapter.responseType())) != null) break;
            }
            if (found == null) {
                throw new IllegalArgumentException("Unable to create converter for " + adapter.responseType());
            }
            converter = found;
        }

        /** Builds the request from the arguments and returns the adapted call. */
        public Object invoke(Object[] args) {
            HttpUrl.Builder url = retrofit.baseUrl.resolve(relativeUrl).newBuilder();
            for (int i = 0; i < queryNames.length; i++) {
                // A List or array argument becomes one parameter holding its toString text, where
                // Retrofit adds one parameter per element.
                if (args[i] != null) url.addQueryParameter(queryNames[i], String.valueOf(args[i]));
            }
            Request request = new Request.Builder().url(url.build()).get().build();
            return callAdapter.adapt(new OkHttpCall(request));
        }

        /** Sends the request with OkHttp; answers on OkHttp's thread. */
        private final class OkHttpCall implements Call<Object> {
            private final Request request;

            OkHttpCall(Request request) {
                this.request = request;
            }

            public void enqueue(final Callback<Object> callback) {
                retrofit.callFactory.newCall(request).enqueue(new okhttp3.Callback() {
                    public void onFailure(okhttp3.Call call, IOException e) {
                        callback.onFailure(OkHttpCall.this, e);
                    }

                    public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                        Object body;
                        // For a non-2xx answer the error body is dropped, and the Response has no
                        // status code, unlike Retrofit's.
                        try (ResponseBody raw = response.body()) {
                            // A non-2xx answer is still a response, with no body.
                            body = response.isSuccessful() ? converter.convert(raw) : null;
                        } catch (Throwable t) {
                            callback.onFailure(OkHttpCall.this, t);
                            return;
                        }
                        callback.onResponse(OkHttpCall.this, new Response<>(body));
                    }
                });
            }
        }
    }

    public static final class Builder {
        public final Platform platform = Platform.PLATFORM;
        public HttpUrl baseUrl;
        public final List<Converter.Factory> converterFactories = new ArrayList<>();
        public final List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>();

        public Builder baseUrl(String baseUrl) {
            HttpUrl url = HttpUrl.get(baseUrl);
            List<String> segments = url.pathSegments();
            if (!"".equals(segments.get(segments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + url);
            }
            this.baseUrl = url;
            return this;
        }

        public Builder addConverterFactory(Converter.Factory factory) {
            // There is no null check, so a null factory fails only when a service method is first
            // parsed, whereas Retrofit rejects it here.
            converterFactories.add(factory);
            return this;
        }
    }
}
