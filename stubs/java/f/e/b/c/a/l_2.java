// Stand-in for AdMob's interstitial (not the real library): a load succeeds with no content, told to the
// listener on the main looper (so a listener set right after the load hears it); show counts it in
// shown and reports it closed.
package f.e.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class l_2 {
    public String adUnitId;
    public int shown;
    private c listener;
    private boolean loaded;

    public l_2(Context context) {
    }

    /** Sets the ad unit. */
    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads. */
    public void b(e request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                loaded = true;
                if (listener != null) listener.B();
            }
        });
    }

    /** Sets the listener. */
    public void c(c listener) {
        this.listener = listener;
    }

    /** Is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows: closed at once. */
    public void f() {
        if (!loaded) return;
        loaded = false;
        shown++;
        if (listener != null) listener.o();
    }
}
