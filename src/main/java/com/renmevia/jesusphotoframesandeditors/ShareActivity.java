/*
 * Shows a preview of one finished image, passed as the "imageUri" extra, with buttons to go back,
 * return home or share the file, plus a banner ad. onCreate reads the extra, displays it, routes
 * all three buttons to the shared onClick and then picks an AdMob or Facebook banner from
 * Constant.adsModel. The AdMob banner follows the activity's pause, resume and destroy, while the
 * Facebook banner is only destroyed.
 */
package com.renmevia.jesusphotoframesandeditors;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.io.File;

public class ShareActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView previewThumb;
    public ImageView backButton;
    public ImageView homeButton;
    public ImageView shareButton;
    /**
     * Plain file path of the image: it is parsed as a URI for the preview and also wrapped in a
     * File for sharing.
     */
    public String imageUri;
    public AdView facebookBanner;
    public com.google.android.gms.ads.AdView admobBanner;
    /**
     * Same adaptive banner setup as the list screen: screen width in pixels divided by density,
     * truncated to whole dp (e.g. 720 / 2.0 = 360), then the anchored size for that width.
     */
    public void loadAdmobBanner() {
        LinearLayout linearAdsBanner = (LinearLayout) findViewById(R.id.linearAdsBanner);
        linearAdsBanner.removeAllViews();
        if (Constant.isNetworkAvailable(this)) {
            admobBanner = new com.google.android.gms.ads.AdView(this);
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            int adWidth = (int) (widthPixels / density);
            com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            admobBanner.setAdSize(adSize);
            admobBanner.setAdUnitId(Constant.adsModel.getDataModel().getAdmob_add_banner());
            AdRequest.Builder adRequestbu = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(adRequestbu);
            linearAdsBanner.addView(admobBanner);
            admobBanner.loadAd(adRequest);
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_activity);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            imageUri = extras.getString("imageUri");
        }
        previewThumb = (ImageView) findViewById(R.id.previewThumb);
        LinearLayout linearAdsBanner = (LinearLayout) findViewById(R.id.linearAdsBanner);
        backButton = (ImageView) findViewById(R.id.imageBack);
        homeButton = (ImageView) findViewById(R.id.imageHome);
        shareButton = (ImageView) findViewById(R.id.imageShare);
        // A URI with no scheme makes ImageView decode the string as a file path.
        previewThumb.setImageURI(Uri.parse(imageUri));
        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);
        // Ads load only when online with an enabled model; add_status picks "admob" or "facebook",
        // and other values leave the container as laid out.
        if (Constant.isNetworkAvailable(this)) {
            if (Constant.adsModel != null && Constant.adsModel.isStatus()) {
                if ("admob".equals(Constant.adsModel.getDataModel().getAdd_status())) {
                    try {
                        loadAdmobBanner();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if ("facebook".equals(Constant.adsModel.getDataModel().getAdd_status())) {
                        try {
                            LinearLayout linearAdsBannerr = (LinearLayout) findViewById(R.id.linearAdsBanner);
                            linearAdsBannerr.removeAllViews();
                            if (Constant.isNetworkAvailable(this)) {
                                facebookBanner = new AdView(this,
                                        Constant.adsModel.getDataModel().getFb_add_banner(), AdSize.BANNER_HEIGHT_50);
                                linearAdsBannerr.addView(facebookBanner);
                                facebookBanner.loadAd();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
    @Override
    public void onDestroy() {
        // Both banners are released before super.onDestroy; each field is null unless its banner
        // was created.
        if (admobBanner != null)
            admobBanner.destroy();
        if (facebookBanner != null)
            facebookBanner.destroy();

        super.onDestroy();
    }
    @Override
    public void onPause() {
        if (admobBanner != null)
            admobBanner.pause();
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (admobBanner != null)
            admobBanner.resume();
    }
    @Override
    public void onClick(View v) {
        // One listener serves all three buttons, told apart by view id.
        switch (v.getId()) {
            case R.id.imageHome:
                Intent i = new Intent(this, JesusPhotoMainActivity.class);
                // CLEAR_TOP finishes every activity above an existing main screen in the task;
                // with the standard launch mode that main instance is itself re-created.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                break;
            case R.id.imageBack:
                onBackPressed();
                break;
            case R.id.imageShare:
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("image/*");
                // The authority is the package name, so a FileProvider with that authority must
                // cover the image's folder, or getUriForFile throws IllegalArgumentException.
                intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, getPackageName(), new File(imageUri)));
                startActivity(Intent.createChooser(intent, "Share image using"));
                break;
        }
    }
}
