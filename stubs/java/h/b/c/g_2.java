// Stand-in for AppCompat's AlertDialog under its obfuscated name h.b.c.g (not the real library):
// the builder `a` collects AlertController.b and shows a framework AlertDialog.
package h.b.c;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public class g_2 {

    public static class a {
        public final AlertController.b a;

        public a(Context context) {
            a = new AlertController.b(context);
        }

        /** Positive button. */
        public a c(CharSequence text, DialogInterface.OnClickListener listener) {
            a.g = text;
            a.h = listener;
            return this;
        }

        /** Negative button. */
        public a b(CharSequence text, DialogInterface.OnClickListener listener) {
            a.i = text;
            a.j = listener;
            return this;
        }

        /** Builds the dialog from the parameters and shows it. */
        public android.app.AlertDialog d() {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(a.a);
            builder.setTitle(a.d);
            builder.setMessage(a.f);
            builder.setPositiveButton(a.g, a.h);
            builder.setNegativeButton(a.i, a.j);
            builder.setNeutralButton(a.k, a.l);
            if (a.o != null) {
                builder.setItems(a.o, a.q);
            }
            builder.setCancelable(a.m);
            return builder.show();
        }
    }
}
