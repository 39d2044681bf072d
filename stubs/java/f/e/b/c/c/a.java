// Stand-in for AdMob's internal logger (not the real library).
package f.e.b.c.c;

import android.util.Log;

public class a {
    /** Logs an error. */
    public static void O1(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    /** Logs a warning. */
    public static void S1(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
