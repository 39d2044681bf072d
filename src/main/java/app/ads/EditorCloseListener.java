/*
 * Closes the given dialog when the clicked view is tapped; the activity passed in is not kept.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

public class EditorCloseListener implements View.OnClickListener {

    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

    public EditorCloseListener(NativeAdActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }
}
