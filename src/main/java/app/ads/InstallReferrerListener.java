/*
 * Receives the result of connecting to the install referrer service and records in the
 * "PREFERENCE" shared preferences that the referrer check is done. Codes 0 and 2 set "isLoaded" to
 * true. Code 1 only logs, so the flag keeps whatever value it had.
 */
package app.ads;

import android.util.Log;

import com.renmevia.jesusphotoframesandeditors.JesusPhotoMainActivity;

public class InstallReferrerListener implements com.android.installreferrer.api.InstallReferrerStateListener {

    public final JesusPhotoMainActivity activity;

    public InstallReferrerListener(JesusPhotoMainActivity activity) {
        this.activity = activity;
    }

    public void onInstallReferrerSetupFinished(int i) {
        // Any other response code matches no case and has no effect.
        switch (i) {
            case 0:
                // Connection established
                Log.d("Install_Reffer", " Connection established");
                activity.getSharedPreferences("PREFERENCE", 0).edit()
                        .putBoolean("isLoaded", true).apply();
                break;
            case 2:
                // API not available on the current Play Store app
                Log.d("Install_Reffer", " API not available on the current Play Store app.");
                activity.getSharedPreferences("PREFERENCE", 0).edit()
                        .putBoolean("isLoaded", true).apply();
                break;
            case 1:
                // Connection couldn't be established
                Log.d("Install_Reffer", " Connection couldn't be established.");
                break;
        }
    }
}
