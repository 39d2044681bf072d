/*
 * A dialog button listener whose click does nothing; the constructor ignores its activity
 * argument.
 */
package app.ads;

import android.content.DialogInterface;

public class EmptyDialogListener implements DialogInterface.OnClickListener {

    public EmptyDialogListener(NativeAdActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
    }
}
