/*
 * Negative-button handler for the splash update dialog. It dismisses the dialog and then finishes
 * the splash activity, so the main screen is never opened.
 */
package app.ads;

import android.content.DialogInterface;

import com.renmevia.jesusphotoframesandeditors.SplashActivity;

public class CancelClickListener implements DialogInterface.OnClickListener {

    public final SplashActivity activity;

    public CancelClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        activity.finish();
    }
}
