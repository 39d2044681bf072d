// Stand-in for Retrofit's Platform (not the real library): Android, callbacks on the main thread.
package retrofit2;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class Platform {
    public static final Platform PLATFORM = new Platform();

    /** Optional and CompletableFuture exist from API 24. */
    public final boolean hasJava8Types = Build.VERSION.SDK_INT >= 24;

    public Executor defaultCallbackExecutor() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
