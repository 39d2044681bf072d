/*
 * Click listener that only dismisses the dialog given at construction; the activity argument is
 * not stored.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

public class EditorDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

    public EditorDismissListener(NativeAdActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }
}
