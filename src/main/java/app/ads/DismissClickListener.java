/*
 * Closes the delete dialog when its negative button is tapped and leaves the file untouched; the
 * activity argument is accepted but not kept.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.renmevia.jesusphotoframesandeditors.MyWorkActivity;

public class DismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissClickListener(MyWorkActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
