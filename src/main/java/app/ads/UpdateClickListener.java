/*
 * Update-button handler for the splash update dialog. It opens this app's Play Store page by
 * package name with an ACTION_VIEW intent and does not finish the splash activity.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.renmevia.jesusphotoframesandeditors.SplashActivity;

public class UpdateClickListener implements DialogInterface.OnClickListener {

    public final SplashActivity activity;

    public UpdateClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        String link = "https://play.google.com/store/apps/details?id=";
        activity.startActivity(new Intent(
                Intent.ACTION_VIEW,
                Uri.parse(link + activity.getPackageName())));
    }
}
