// Stand-in for the install-referrer library's logger under the obfuscated name h.i.b.b (not the real library).
package h.i.b;

import android.util.Log;

public class b {

    public static void Y(String tag, String message) {
        Log.v(tag, message);
    }

    public static void Z(String tag, String message) {
        Log.w(tag, message);
    }
}
