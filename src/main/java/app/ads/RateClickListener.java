/*
 * Rate-button handler: opens this app's Play Store page with an ACTION_VIEW intent built from the
 * store prefix and the package name. The dialog and the button id are ignored.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class RateClickListener implements DialogInterface.OnClickListener {

    public final NativeAdActivity activity;

    public RateClickListener(NativeAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        String link = "https://play.google.com/store/apps/details?id=";
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(link + activity.getPackageName())));
    }
}
