// Stand-in for the install-referrer library's log helper (not the real library).
package com.android.installreferrer.commons;

import android.util.Log;

public class InstallReferrerCommons {

    public static void logVerbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void logWarn(String tag, String message) {
        Log.w(tag, message);
    }
}
