/*
 * Closes the dialog and then finishes the activity, both given at construction, on a single click.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

public class EditorDismissFinishListener implements View.OnClickListener {

    public final NativeAdActivity activity;
    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Runs after dismiss, so the dialog is closed before the activity that shows it goes away.
        activity.finish();
    }

    public EditorDismissFinishListener(NativeAdActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
