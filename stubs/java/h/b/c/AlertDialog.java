// Stand-in for AppCompat's AlertDialog under the name h.b.c.AlertDialog (not the real library):
// its Builder is the framework's AlertDialog.Builder.
package h.b.c;

import android.content.Context;

public class AlertDialog {

    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
