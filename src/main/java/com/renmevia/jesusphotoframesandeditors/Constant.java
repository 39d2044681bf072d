/*
 * Holds process-wide static state that other screens share: the ads model, two ad objects and the
 * app's photo folder. It also offers three helpers: a privacy-policy dialog, a lookup that creates
 * the app folder, and a network check. Loading the class also loads the native library, so
 * baseAdsUrl can be called as soon as the class is used. The privacy dialog reads adsModel, so
 * what it shows depends on whether another screen has filled that field.
 */
package com.renmevia.jesusphotoframesandeditors;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.renmevia.jesusphotoframesandeditors.models.AdsModel;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

public class Constant {

    static {
        // This static initializer runs on the class's first use, before any call to the native
        // method declared below.
        System.loadLibrary("native-lib");
    }
    /**
     * Implemented in native-lib; its value is produced outside Java.
     */
    public static native String baseAdsUrl();

    /**
     * Both folder fields stay null until getAppFolderPath runs, and each call overwrites them.
     */
    public static File externalFilesDir;
    public static File appFolder;

    /**
     * Null until another screen sets it; showPrivacyPolicy only reads it after a null check.
     */
    public static AdsModel adsModel = null;
    public static com.facebook.ads.Ad facebookAd = null;
    public static UnifiedNativeAd interstitialAd = null;

    public static void showPrivacyPolicy(Context context){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Privacy Policy");
        WebView wv = new WebView(context);
        // The bundled asset page is the default; a non-empty link from the ads data model replaces
        // it, while a missing model or an empty link keeps the asset page.
        String PrivacyURL = "file:///android_asset/privacy_policy_activity.html";
        if (adsModel!=null && adsModel.getDataModel() != null){
            if (!adsModel.getDataModel().getPrivacy_policy_link().equals("")){
                PrivacyURL = adsModel.getDataModel().getPrivacy_policy_link();
            }
        }
        wv.loadUrl(PrivacyURL);
        // Both overloads load the requested URL back into this same WebView.
        wv.setWebViewClient(new WebViewClient() {
            @Override
            @TargetApi(Build.VERSION_CODES.N)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return false;
            }

            // Used on API levels below 24.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }
        });

        builder.setView(wv);
        // Agree only dismisses the dialog; nothing about the choice is stored.
        builder.setPositiveButton("Agree", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Builds <external DCIM files dir>/<app_name>/, creating missing parents with mkdirs, and
     * returns its absolute path without a trailing slash.
     */
    public static String getAppFolderPath(Context context) {
        externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DCIM);
        appFolder = new File(externalFilesDir.getAbsolutePath() + "/" + context.getString(R.string.app_name) + "/");


        if (!Constant.appFolder.exists()) {
            Constant.appFolder.mkdirs();
        }
        return Constant.appFolder.getAbsolutePath().toString();

    }

    /**
     * Returns true whenever any active network is reported, without checking whether it is
     * actually connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();

        return activeNetworkInfo != null;
    }

}
