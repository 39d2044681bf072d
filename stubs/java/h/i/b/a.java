// Stand-in for AndroidX ActivityCompat under its obfuscated name h.i.b.a (not the real library).
package h.i.b;

import android.app.Activity;
import android.os.Build;

public class a {

    /** Asks for the permissions; the answer comes to the activity's onRequestPermissionsResult. */
    public static void e(Activity activity, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(permissions, requestCode);
        }
    }

    /** Whether the activity should explain why it needs the permission. */
    public static boolean f(Activity activity, String permission) {
        return Build.VERSION.SDK_INT >= 23 && activity.shouldShowRequestPermissionRationale(permission);
    }
}
