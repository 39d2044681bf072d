/*
 * Click listener that closes the dialog handed to its constructor; it keeps only that dialog, so
 * the activity argument has no effect on the click.
 */
package app.ads.base;

import android.app.Dialog;
import android.view.View;

import app.ads.NativeAdActivity;

public class EditorCancelListener implements View.OnClickListener {

    public final Dialog dialog;

    /**
     * Dismisses just the dialog, never the activity.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

    public EditorCancelListener(NativeAdActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }
}
