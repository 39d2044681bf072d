/*
 * Dialog button listener that does nothing, so the button only closes the dialog.
 */
package app.ads;

import android.content.DialogInterface;

public class EditorNoOpListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

    public EditorNoOpListener(NativeAdActivity activity) {
    }
}
