package app.ads;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertController;

import com.renmevia.jesusphotoframesandeditors.Constant;
import com.renmevia.jesusphotoframesandeditors.JesusPhotoMainActivity;
import com.renmevia.jesusphotoframesandeditors.SplashActivity;
import com.renmevia.jesusphotoframesandeditors.models.AdsModel;

import m.a0;

public class SplashAdsCallback implements m.f_2<AdsModel> {

    public final SplashActivity activity;

    public SplashAdsCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(m.d<AdsModel> call, a0<AdsModel> response) {
        // A failed request, or an answer with no settings in it (an HTTP error status), goes to
        // b() and opens the main screen with the previous adsModel.
        if (response.b == null || response.b.getDataModel() == null) {
            b(call, new IllegalStateException("No ads settings in the answer"));
            return;
        }
        Constant.adsModel = response.b;
        PackageInfo pInfo = null;
        try {
            pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        int versionCode = pInfo.versionCode;
        // An App_version of 0 means no update is required. Otherwise the dialog appears only when
        // the remote version is higher: remote 12 against installed 10 shows it, remote 10 or 0
        // does not.
        if (Constant.adsModel.getDataModel().getApp_version() != 0 &&
                Constant.adsModel.getDataModel().getApp_version() > versionCode) {
            // Non-cancelable update dialog with "Update" and "Cancel" buttons
            h.b.c.g_2.a builder = new h.b.c.g_2.a(activity);
            AlertController.b params = builder.a;
            params.d = "Update App";
            params.f = "To enjoy new features of app. You need to update app please kindly update your app!";
            params.m = false;
            UpdateClickListener updateListener = new UpdateClickListener(activity);
            params.g = "Update";
            params.h = updateListener;
            CancelClickListener cancelListener = new CancelClickListener(activity);
            params.i = "Cancel";
            params.j = cancelListener;
            // While the dialog is up, the main screen isn't opened; each button decides what
            // happens next.
            builder.d();
        } else {
            Intent intent = new Intent(activity, JesusPhotoMainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public void b(m.d<AdsModel> call, Throwable t) {
        System.out.print("err_msg" + t.getMessage());
        Intent intent = new Intent(activity, JesusPhotoMainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
