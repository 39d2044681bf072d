package app.frames.core.api;

import retrofit2.Retrofit;

/** Holds the shared Retrofit client; SplashActivity builds it once. */
public class ApiClient {
    public static Retrofit retrofit;
}
