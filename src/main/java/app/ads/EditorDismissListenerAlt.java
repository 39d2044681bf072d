package app.ads;

import android.app.Dialog;
import android.view.View;

public class EditorDismissListenerAlt implements View.OnClickListener {

    public final Dialog dialog;

    /**
     * Dismisses just the dialog, never the activity.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

    public EditorDismissListenerAlt(NativeAdActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }
}
