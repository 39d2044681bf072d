// Stand-in for AndroidX ContextCompat under its obfuscated name h.i.c.a (not the real library).
package h.i.c;

import android.content.Context;
import android.os.Build;
import android.os.Process;

public class a {

    /** Permission check for this process: PackageManager.PERMISSION_GRANTED (0) or DENIED (-1). */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** The colour of a colour resource. */
    public static int b(Context context, int id) {
        return Build.VERSION.SDK_INT >= 23 ? context.getColor(id) : context.getResources().getColor(id);
    }
}
