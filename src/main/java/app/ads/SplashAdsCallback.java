/*
 * Handles the answer to the ads-settings request made from the splash screen. A successful answer
 * that contains a data model is stored in Constant.adsModel, which NativeAdActivity reads. If the
 * configured app_version is non-zero and above the installed versionCode, a non-cancelable update
 * dialog is shown. Otherwise the main screen opens and the splash finishes. Failures open the main
 * screen directly and leave Constant.adsModel unchanged.
 */
package app.ads;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.renmevia.jesusphotoframesandeditors.Constant;
import com.renmevia.jesusphotoframesandeditors.JesusPhotoMainActivity;
import com.renmevia.jesusphotoframesandeditors.SplashActivity;
import com.renmevia.jesusphotoframesandeditors.models.AdsModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashAdsCallback implements Callback<AdsModel> {

    public final SplashActivity activity;

    public SplashAdsCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AdsModel> call, Response<AdsModel> response) {
        // A failed request, or an answer with no settings in it (an HTTP error status), goes to
        // onFailure() and opens the main screen with the previous adsModel.
        if (response.body() == null || response.body().getDataModel() == null) {
            onFailure(call, new IllegalStateException("No ads settings in the answer"));
            return;
        }
        // The settings are stored before the version check, so they are in place whichever screen
        // follows.
        Constant.adsModel = response.body();
        PackageInfo pInfo = null;
        try {
            pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The installed build number is compared with the server's app_version. For example,
        // server 12 against installed 10 shows the dialog, server 10 against installed 12 opens
        // the main screen, and a server value of 0 skips the check.
        int versionCode = pInfo.versionCode;
        if (Constant.adsModel.getDataModel().getApp_version() != 0 &&
                Constant.adsModel.getDataModel().getApp_version() > versionCode) {
            // Non-cancelable update dialog with "Update" and "Cancel" buttons
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // The dialog is configured by writing the builder's AlertParams fields directly,
            // covering title, message, cancelability, both button labels and their listeners.
            AlertController.AlertParams params = builder.P;
            params.mTitle = "Update App";
            params.mMessage = "To enjoy new features of app. You need to update app please kindly update your app!";
            // The user must choose a button: Update opens the store page while the splash stays
            // open, and Cancel finishes the splash.
            params.mCancelable = false;
            UpdateClickListener updateListener = new UpdateClickListener(activity);
            params.mPositiveButtonText = "Update";
            params.mPositiveButtonListener = updateListener;
            CancelClickListener cancelListener = new CancelClickListener(activity);
            params.mNegativeButtonText = "Cancel";
            params.mNegativeButtonListener = cancelListener;
            builder.show();
        } else {
            Intent intent = new Intent(activity, JesusPhotoMainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public void onFailure(Call<AdsModel> call, Throwable t) {
        // The error is only printed to standard output; the user still reaches the main screen.
        System.out.print("err_msg" + t.getMessage());
        Intent intent = new Intent(activity, JesusPhotoMainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
