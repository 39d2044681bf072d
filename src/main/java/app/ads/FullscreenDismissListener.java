/*
 * Dismisses the dialog given at construction when the view is clicked; the activity argument is
 * only accepted, not stored.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.renmevia.jesusphotoframesandeditors.FullscreenImageActivity;

public class FullscreenDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

    public FullscreenDismissListener(FullscreenImageActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }
}
