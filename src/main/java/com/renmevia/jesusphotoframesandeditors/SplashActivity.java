/*
 * Shows a splash layout for 1.5 seconds, then either fetches the ad settings or goes straight to
 * the main screen. When online it builds the shared Retrofit client in ApiClient if none exists,
 * checks that ApiService is a non-generic interface, creates the service proxy through
 * ServiceInvocationHandler and enqueues getPackage with the app's package name, leaving the next
 * step to SplashAdsCallback. Offline it starts JesusPhotoMainActivity and finishes. Back presses
 * are ignored the whole time.
 */
package com.renmevia.jesusphotoframesandeditors;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import app.ads.SplashAdsCallback;
import app.frames.core.api.ApiClient;
import app.frames.core.api.ApiService;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;

import retrofit2.BuiltInConverters;
import retrofit2.CallAdapter;
import retrofit2.CompletableFutureCallAdapterFactory;
import retrofit2.DefaultCallAdapterFactory;
import retrofit2.OptionalConverterFactory;
import retrofit2.Platform;
import retrofit2.Retrofit;
import retrofit2.ServiceInvocationHandler;
import retrofit2.converter.gson.GsonConverterFactory;

public class SplashActivity extends AppCompatActivity{
    /**
     * Left empty so back cannot leave the splash before routing happens.
     */
    @Override
    public void onBackPressed() {
    }
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashactivity);
        // The Handler is bound to the looper of the creating UI thread, so the runnable runs there
        // after 1500 ms.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                SplashActivity activity = SplashActivity.this;
                if (Constant.isNetworkAvailable(activity)) {
                    // Builds the shared Retrofit client on first use
                    if (ApiClient.retrofit == null) {
                        // Assembles the client the way Retrofit.Builder.build() would, using the
                        // ads base URL and a Gson converter.
                        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                        retrofitBuilder.baseUrl(Constant.baseAdsUrl());
                        Gson gson = new Gson();
                        retrofitBuilder.addConverterFactory(new GsonConverterFactory(gson));
                        if (retrofitBuilder.baseUrl == null) {
                            throw new IllegalStateException("Base URL required.");
                        }
                        OkHttpClient callFactory = new OkHttpClient();
                        Executor callbackExecutor = retrofitBuilder.platform.defaultCallbackExecutor();
                        // Call adapters run in order: any added to the builder, then on Java 8
                        // platforms the CompletableFuture factory, and last the default factory
                        // that delivers callbacks on callbackExecutor.
                        ArrayList callAdapterFactories = new ArrayList<>(retrofitBuilder.callAdapterFactories);
                        Platform platform = retrofitBuilder.platform;
                        DefaultCallAdapterFactory executorFactory = new DefaultCallAdapterFactory(callbackExecutor);
                        callAdapterFactories.addAll(platform.hasJava8Types
                                ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.INSTANCE, executorFactory})
                                : Collections.singletonList(executorFactory));
                        // Capacity is the builder's converters plus the built-in one plus one more
                        // with Java 8 types, e.g. 1 + 1 + 1 = 3 with Gson on such a platform.
                        ArrayList converterFactories = new ArrayList<>(retrofitBuilder.converterFactories.size() + 1
                                + (retrofitBuilder.platform.hasJava8Types ? 1 : 0));
                        // Built-in converters go first so they are asked before Gson for the types
                        // they handle; Optional support comes last.
                        converterFactories.add(new BuiltInConverters());
                        converterFactories.addAll(retrofitBuilder.converterFactories);
                        converterFactories.addAll(retrofitBuilder.platform.hasJava8Types
                                ? Collections.singletonList(OptionalConverterFactory.INSTANCE)
                                : Collections.emptyList());
                        // The final false turns off eager validation, so the eager check below is
                        // skipped for a client built here.
                        ApiClient.retrofit = new Retrofit(callFactory, retrofitBuilder.baseUrl,
                                Collections.unmodifiableList(converterFactories),
                                Collections.unmodifiableList(callAdapterFactories), callbackExecutor, false);
                    }
                    Retrofit retrofit = ApiClient.retrofit;
                    // Validates the service interface before creating its proxy
                    if (!ApiService.class.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    }
                    ArrayDeque<Class<?>> deque = new ArrayDeque<>(1);
                    deque.add(ApiService.class);
                    while (!deque.isEmpty()) {
                        Class<?> candidate = deque.removeFirst();
                        if (candidate.getTypeParameters().length != 0) {
                            StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                            builder.append(candidate.getName());
                            if (candidate != ApiService.class) {
                                builder.append(" which is an interface of ");
                                builder.append(ApiService.class.getName());
                            }
                            throw new IllegalArgumentException(builder.toString());
                        }
                        Collections.addAll(deque, candidate.getInterfaces());
                    }
                    if (retrofit.validateEagerly) {
                        Platform platform = Platform.PLATFORM;
                        // Parses each non-default, non-static method up front so annotation errors
                        // surface now rather than at the first call.
                        for (Method method : ApiService.class.getDeclaredMethods()) {
                            if (!(platform.hasJava8Types && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                                retrofit.loadServiceMethod(method);
                            }
                        }
                    }
                    ((ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class},
                            new ServiceInvocationHandler(retrofit, ApiService.class))).getPackage(activity.getPackageName())
                            .enqueue(new SplashAdsCallback(activity));
                }else {
                    // Without a network the ad lookup is skipped and the main screen opens at
                    // once; finish removes the splash from the back stack.
                    activity.startActivity(new Intent(activity, JesusPhotoMainActivity.class));
                    activity.finish();
                }
            }
        }, 1500L);
    }
}
