// Stand-in for the Google Mobile Ads SDK's internal logger (not the real library; its real name is
// obfuscated, so this one is descriptive).
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdsLogger {
    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void warn(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
