// Stand-in for AppCompat's AlertController (not the real library): only its parameter holder `b`.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {

    /** The dialog's parameters, filled by the callers and read by h.b.c.g_2.a.d(). */
    public static class b {
        public Context a;
        public CharSequence d;                      // title
        public CharSequence f;                      // message
        public CharSequence g;                      // positive text
        public DialogInterface.OnClickListener h;
        public CharSequence i;                      // negative text
        public DialogInterface.OnClickListener j;
        public CharSequence k;                      // neutral text
        public DialogInterface.OnClickListener l;
        public boolean m = true;                    // cancelable
        public CharSequence[] o;                    // list items
        public DialogInterface.OnClickListener q;   // list items listener

        public b(Context context) {
            a = context;
        }
    }
}
