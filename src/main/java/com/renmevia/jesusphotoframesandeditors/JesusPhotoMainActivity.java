/*
 * Home screen of a photo editor: camera, gallery and my-work tiles lead to photo capture, a
 * single-image album picker and a saved-work screen, and rate, share, privacy and exit dialogs
 * plus AdMob or Facebook banners and interstitials surround them. Each tile click stores its
 * action in pendingAction. On the first click of each cycle of three, counted by the static
 * adClickCount, it tries an interstitial first. performPendingAction then runs either at once or
 * from the ad's close callback. Camera and album results go through the cropper, and the cropped
 * URI is handed to ImageEditorActivity. Permission requests made by performPendingAction resume in
 * onRequestPermissionsResult, and onResume preloads the interstitial whenever the counter is back
 * at zero.
 */
package com.renmevia.jesusphotoframesandeditors;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.android.installreferrer.api.InstallReferrerClientImpl;
import com.android.installreferrer.commons.InstallReferrerCommons;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.internal.ads.AdsLogger;
import com.google.android.gms.internal.ads.UnifiedNativeAdImpl;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.ads.base.EditorCancelListener;
import app.ads.EditorCloseListener;
import app.ads.EditorDismissFinishListener;
import app.ads.EditorDismissListener;
import app.ads.EditorNoOpListener;
import app.ads.EmptyDialogListener;
import app.ads.InstallReferrerListener;
import app.ads.NativeAdActivity;
import app.ads.RateClickListener;
import app.editor.core.storage.DefaultStorageHelper;
import app.editor.core.storage.StorageHelper;

import com.sangcomz.fishbun.FishBun;
import com.sangcomz.fishbun.FishBunCreator;
import com.sangcomz.fishbun.Fishton;
import com.sangcomz.fishbun.adapter.image.impl.GlideAdapter;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class JesusPhotoMainActivity extends NativeAdActivity {

    /**
     * Absolute path of the file the camera app is asked to write into. It is set when the file is
     * created and read and cleared by case 1 of onActivityResult. It stays null when file creation
     * failed, so that capture result is ignored.
     */
    public String currentPhotoPath;

    public RelativeLayout rateUsLayout, shareAppLayout;
    public TextView privacyPolicyText;
    public LinearLayout cameraLayout, galleryLayout, myWorkLayout;

    /**
     * Album directory source used by createImageFile; assigned in onCreate, so no capture may
     * start before onCreate has run.
     */
    public StorageHelper albumDirProvider = null;
    /**
     * Written by a tile listener just before the ad check and read later by performPendingAction,
     * possibly only after an interstitial closes, so it always holds the last tile clicked.
     */
    public int pendingAction; // 0 = camera, 1 = gallery, 2 = my work

    /**
     * Static, so the count survives across instances of this activity. Trace: the first click at 0
     * tries an ad and makes it 1. Clicks two and three run directly and bring it to 3. The next
     * onResume resets it to 0 and preloads, so the fourth click tries an ad again.
     */
    public static int adClickCount; // an interstitial is tried while this is 0; reset to 0 at 3 in onResume
    /**
     * Kept so onPause, onResume and onDestroy can pause, resume and destroy the banner made by
     * loadAdmobBanner.
     */
    public AdView admobBanner;
    /**
     * Rebuilt by each loadAdmobInterstitial call; its close callback runs the pending action.
     */
    public InterstitialAd admobInterstitial;
    /**
     * Built in onResume with facebookAdListener; dismissing it runs the pending action.
     */
    public com.facebook.ads.InterstitialAd facebookInterstitial;
    /**
     * Rectangle banner created in onCreate when the configured network is facebook, released in
     * onDestroy.
     */
    public com.facebook.ads.AdView adView;
    /**
     * Loading indicator shown while an AdMob interstitial loads and hidden by either network's
     * load or error callback.
     */
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById below.
        setContentView(R.layout.jesus_fram_main_activity);

        SharedPreferences prefs = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        boolean isFirstRun = prefs.getBoolean("isFirstRun", true);

        if (Constant.isNetworkAvailable(JesusPhotoMainActivity.this)) {
            // The policy shows on the first launch that has a network. Offline launches leave the
            // flag true, so a later online launch still shows it.
            if (isFirstRun) {
                Constant.showPrivacyPolicy(this);
                // The flag is cleared only after the policy was shown, so it is not shown
                // automatically again.
                SharedPreferences.Editor editor = getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit();
                editor.putBoolean("isFirstRun", false).apply();
            }
        }

        // Install referrer lookup runs before views are bound; it depends only on the network and
        // a stored flag.
        referralResponse();

        progressBar = (ProgressBar) findViewById(R.id.progressBarAdsLoad);
        rateUsLayout = findViewById(R.id.relativeRateUs);
        shareAppLayout = findViewById(R.id.relativeShareApp);
        cameraLayout = findViewById(R.id.linearCamera);
        galleryLayout = findViewById(R.id.linearGallery);
        myWorkLayout = findViewById(R.id.linearMyWork);
        privacyPolicyText = (TextView) findViewById(R.id.textPrivacyPolicy);

        // Must be assigned before any capture, since createImageFile reads it without a null
        // check.
        albumDirProvider = new DefaultStorageHelper();

        // Gallery tile: pendingAction 1 opens the album picker, possibly after an interstitial.
        galleryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pendingAction = 1;
                if (adClickCount == 0) {
                    showInterstitialThenAction();
                } else {
                    performPendingAction();
                }
                // Incremented after the call, so the click that did the ad check moves the count
                // from 0 to 1 and the next two clicks skip ads.
                adClickCount++;
            }
        });

        // Without any app answering ACTION_IMAGE_CAPTURE the camera tile gets no listener and is
        // made unclickable, so launchCamera is never reached from it.
        if (isThereAnyCameraApps()) {
            cameraLayout.setOnClickListener(cameraClickListener);
        } else {
            cameraLayout.setClickable(false);
        }

        // My-work tile: pendingAction 2, with the same ad gating as the other tiles.
        myWorkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingAction = 2;
                if (adClickCount == 0) {
                    showInterstitialThenAction();
                } else {
                    performPendingAction();
                }
                adClickCount++;
            }
        });

        rateUsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(JesusPhotoMainActivity.this);
                // Title and message are written straight into the builder's AlertParams, the same
                // fields setTitle and setMessage fill.
                alertDialog.P.mTitle = getResources().getString(R.string.rate_dialog_title);
                alertDialog.P.mMessage = getResources().getString(R.string.rate_description);

                // Rate and no-thanks buttons each get a listener object holding this activity;
                // what they do is up to those listeners.
                alertDialog.setPositiveButton(getResources().getString(R.string.rat_click), new RateClickListener(JesusPhotoMainActivity.this));

                alertDialog.setNegativeButton(getResources().getString(R.string.nothanks_click), new EmptyDialogListener(JesusPhotoMainActivity.this));

                String laterText = getResources().getString(R.string.later_click);
                EditorNoOpListener laterListener = new EditorNoOpListener(JesusPhotoMainActivity.this);
                // The neutral later button is set through AlertParams too, giving a three-button
                // dialog.
                AlertController.AlertParams params = alertDialog.P;
                params.mNeutralButtonText = laterText;
                params.mNeutralButtonListener = laterListener;

                alertDialog.show();
            }
        });

        shareAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares a plain-text message with the store link built from this package name.
                Intent shareApp = new Intent();
                shareApp.setAction(Intent.ACTION_SEND);
                shareApp.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " app install from this link https://play.google.com/store/apps/details?id=" + getPackageName());
                shareApp.setType("text/plain");
                // Checking for a matching activity first avoids the ActivityNotFoundException
                // startActivity throws when nothing handles ACTION_SEND for text.
                if (getPackageManager().queryIntentActivities(shareApp, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    startActivity(shareApp);
                } else {
                    // Fallback notice reusing the exit dialog layout: no title, not cancellable,
                    // stretched to full screen and with a native ad slot.
                    final Dialog dialog = new Dialog(JesusPhotoMainActivity.this, R.style.AdsDialog);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.custom_dialog_layout);
                    dialog.setCancelable(false);
                    dialog.show();
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    TextView txtTitle = (TextView) dialog.findViewById(R.id.txtTileDialog);
                    TextView txtMessage = (TextView) dialog.findViewById(R.id.txtMessageDialog);
                    Button negativeID = (Button) dialog.findViewById(R.id.btnNegative);
                    Button positiveID = (Button) dialog.findViewById(R.id.btnPositive);

                    LinearLayout linearAdsBanner = (LinearLayout) dialog.findViewById(R.id.linearAdsBanner);
                    showNativeAd(linearAdsBanner, JesusPhotoMainActivity.this);

                    // Only the OK button stays visible; the hidden No button still gets a listener
                    // but cannot be tapped.
                    negativeID.setVisibility(View.GONE);
                    txtTitle.setText("No apps found");
                    txtMessage.setText("There is no app availalbe for this task. Please install apps first to perform this action!");
                    positiveID.setText("Ok");
                    negativeID.setText("No");

                    positiveID.setOnClickListener(new EditorDismissListener(JesusPhotoMainActivity.this, dialog));
                    negativeID.setOnClickListener(new EditorCancelListener(JesusPhotoMainActivity.this, dialog));
                }
            }
        });

        privacyPolicyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.showPrivacyPolicy(JesusPhotoMainActivity.this);
            }
        });

        // With a network and an ads config whose status is on, "admob" puts a standard banner and
        // "facebook" a 250-high rectangle into linearAdsBanner. Any other value shows no banner.
        // Exceptions are only printed, so a broken ad setup does not stop the screen.
        if (Constant.isNetworkAvailable(this) && Constant.adsModel != null) {
            if (Constant.adsModel.isStatus()) {
                if ("admob".equals(Constant.adsModel.getDataModel().getAdd_status())) {
                    try {
                        loadAdmobBanner();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if ("facebook".equals(Constant.adsModel.getDataModel().getAdd_status())) {
                    try {
                        LinearLayout adContainer = (LinearLayout) findViewById(R.id.linearAdsBanner);
                        // Clearing the container first keeps a single banner in it.
                        adContainer.removeAllViews();
                        if (Constant.isNetworkAvailable(this)) {
                            adView = new com.facebook.ads.AdView(this, Constant.adsModel.getDataModel().getFb_rectangle_banner(), com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
                            adContainer.addView(adView);
                            adView.loadAd();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Connects to the Play Store install referrer service by hand on a new client, following the
     * library's connect sequence, and reports the outcome to InstallReferrerListener through
     * onInstallReferrerSetupFinished. Skipped offline and whenever the isLoaded preference is
     * true.
     */
    private void referralResponse() {
        boolean isReferralLoaded = getSharedPreferences("PREFERENCE", MODE_PRIVATE).getBoolean("isLoaded", false);
        if (Constant.isNetworkAvailable(this)) {
            if (!isReferralLoaded) {
                InstallReferrerClientImpl referrerClient = new InstallReferrerClientImpl(this);
                InstallReferrerListener referrerListener = new InstallReferrerListener(this);
                // Maps the client state to a result: connected with a live service and connection
                // gives 0 at once, connecting or closed give 3, and any other state attempts a new
                // bind.
                int clientState = referrerClient.clientState;
                // 0 = disconnected, 1 = connecting, 2 = connected, 3 = closed
                if (clientState == 2 && referrerClient.service != null && referrerClient.serviceConnection != null) {
                    InstallReferrerCommons.logVerbose("InstallReferrerClient", "Service connection is valid. No need to re-initialize.");
                    referrerListener.onInstallReferrerSetupFinished(0);
                } else if (clientState == 1) {
                    InstallReferrerCommons.logWarn("InstallReferrerClient", "Client is already in the process of connecting to the service.");
                    referrerListener.onInstallReferrerSetupFinished(3);
                } else if (clientState == 3) {
                    InstallReferrerCommons.logWarn("InstallReferrerClient", "Client was already closed and can't be reused. Please create another instance.");
                    referrerListener.onInstallReferrerSetupFinished(3);
                } else {
                    InstallReferrerCommons.logVerbose("InstallReferrerClient", "Starting install referrer service setup.");
                    // The intent names the Play Store's referrer service as an explicit component,
                    // so only that package can answer it.
                    Intent serviceIntent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
                    serviceIntent.setComponent(new ComponentName("com.android.vending",
                            "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
                    List<ResolveInfo> services = referrerClient.mApplicationContext.getPackageManager().queryIntentServices(serviceIntent, 0);
                    ServiceInfo serviceInfo;
                    // Only the first resolved service is examined; it must belong to
                    // com.android.vending and have a class name, else the result is 2.
                    if (services != null && !services.isEmpty() && (serviceInfo = services.get(0).serviceInfo) != null) {
                        String packageName = serviceInfo.packageName;
                        String name = serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && name != null) {
                            PackageManager packageManager = referrerClient.mApplicationContext.getPackageManager();
                            boolean isPlayStoreCompatible;
                            try {
                                // The installed Play Store's versionCode must reach the threshold
                                // named in the log message. A missing package counts as
                                // incompatible, which gives result 2.
                                isPlayStoreCompatible = packageManager.getPackageInfo("com.android.vending", PackageManager.GET_META_DATA).versionCode >= 80837300;
                            } catch (PackageManager.NameNotFoundException e) {
                                isPlayStoreCompatible = false;
                            }
                            if (isPlayStoreCompatible) {
                                Intent bindIntent = new Intent(serviceIntent);
                                // The new connection wraps the listener and is stored on the
                                // client, so the bound service's connection callbacks have the
                                // listener to report to.
                                InstallReferrerClientImpl.InstallReferrerServiceConnection connection = (InstallReferrerClientImpl.InstallReferrerServiceConnection) (referrerClient.serviceConnection = referrerClient.new InstallReferrerServiceConnection(referrerListener));
                                boolean bound;
                                try {
                                    // BIND_AUTO_CREATE starts the service
                                    // if it is not running.
                                    bound = referrerClient.mApplicationContext.bindService(bindIntent, connection, Context.BIND_AUTO_CREATE);
                                } catch (SecurityException e) {
                                    // A SecurityException resets the client to disconnected and
                                    // reports 4. The return skips the bound check, since no bind
                                    // happened.
                                    InstallReferrerCommons.logWarn("InstallReferrerClient", "No permission to connect to service.");
                                    referrerClient.clientState = 0;
                                    referrerListener.onInstallReferrerSetupFinished(4);
                                    return;
                                }
                                // A successful bind reports nothing here; the outcome arrives
                                // later through the connection.
                                if (bound) {
                                    InstallReferrerCommons.logVerbose("InstallReferrerClient", "Service was bonded successfully.");
                                } else {
                                    // bindService returning false resets the state to 0 and
                                    // reports 1.
                                    InstallReferrerCommons.logWarn("InstallReferrerClient", "Connection to service is blocked.");
                                    referrerClient.clientState = 0;
                                    referrerListener.onInstallReferrerSetupFinished(1);
                                }
                            } else {
                                InstallReferrerCommons.logWarn("InstallReferrerClient",
                                        "Play Store missing or incompatible. Version 8.3.73 or later required.");
                                referrerClient.clientState = 0;
                                referrerListener.onInstallReferrerSetupFinished(2);
                            }
                        } else {
                            InstallReferrerCommons.logWarn("InstallReferrerClient",
                                    "Play Store missing or incompatible. Version 8.3.73 or later required.");
                            referrerClient.clientState = 0;
                            referrerListener.onInstallReferrerSetupFinished(2);
                        }
                    } else {
                        // No resolvable referrer service: state back to 0, result 2.
                        referrerClient.clientState = 0;
                        InstallReferrerCommons.logVerbose("InstallReferrerClient", "Install Referrer service unavailable on device.");
                        referrerListener.onInstallReferrerSetupFinished(2);
                    }
                }
            }
        }
    }


    /**
     * Replaces default back handling with a full-screen exit confirmation that carries a native ad
     * and cannot be cancelled. super is not called, so the activity stays open unless a button
     * listener acts.
     */
    @Override
    public void onBackPressed() {
        final Dialog dialog = new Dialog(JesusPhotoMainActivity.this, R.style.AdsDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_layout);
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView txtTitle = (TextView) dialog.findViewById(R.id.txtTileDialog);
        TextView txtMessage = (TextView) dialog.findViewById(R.id.txtMessageDialog);
        Button negativeID = (Button) dialog.findViewById(R.id.btnNegative);
        Button positiveID = (Button) dialog.findViewById(R.id.btnPositive);

        LinearLayout linearAdsBanner = (LinearLayout) dialog.findViewById(R.id.linearAdsBanner);
        showNativeAd(linearAdsBanner, JesusPhotoMainActivity.this);

        txtTitle.setText("Exit");
        txtMessage.setText("Are you sure want to exit from app?");
        positiveID.setText("Yes");
        negativeID.setText("No");

        // Yes and No get EditorDismissFinishListener and EditorCloseListener, each holding this
        // activity and the dialog.
        positiveID.setOnClickListener(new EditorDismissFinishListener(JesusPhotoMainActivity.this, dialog));
        negativeID.setOnClickListener(new EditorCloseListener(JesusPhotoMainActivity.this, dialog));
    }

    /**
     * Releases the ads this screen and Constant hold before super.onDestroy runs: both banners,
     * the ad in Constant.interstitialAd through its remote interface, Constant.facebookAd and the
     * Facebook interstitial.
     */
    @Override
    public void onDestroy() {
        if (admobBanner != null) {
            admobBanner.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        if (Constant.interstitialAd != null) {
            // The cast needs Constant.interstitialAd to be a UnifiedNativeAdImpl. A
            // RemoteException from its remote destroy is logged, and the remaining cleanup still
            // runs.
            UnifiedNativeAdImpl adImpl = (UnifiedNativeAdImpl) Constant.interstitialAd;
            try {
                adImpl.remote.destroy();
            } catch (RemoteException e) {
                AdsLogger.error("", e);
            }
        }
        if (Constant.facebookAd != null) {
            Constant.facebookAd.destroy();
        }
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
        }
        super.onDestroy();
    }

    /**
     * Resumes the banner, closes a finished three-click cycle, and at count 0 preloads the
     * configured network's interstitial so it can be ready for the next tile click.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (admobBanner != null) {
            admobBanner.resume();
        }
        // Cycle reset: after three clicks the count is at least 3, and returning here sets it back
        // to 0.
        if (adClickCount >= 3) {
            adClickCount = 0;
        }
        if (adClickCount == 0) {
            if (Constant.isNetworkAvailable(this)) {
                if (Constant.adsModel != null && Constant.adsModel.isStatus()) {
                    if ("admob".equals(Constant.adsModel.getDataModel().getAdd_status())) {
                        try {
                            // An AdMob interstitial that is already loaded is kept. Otherwise
                            // loadAdmobInterstitial builds a new one and shows the progress bar.
                            // Both paths return before the hideProgress call below.
                            if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                                return;
                            } else {
                                loadAdmobInterstitial();
                            }
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if ("facebook".equals(Constant.adsModel.getDataModel().getAdd_status())) {
                        try {
                            // A loaded Facebook interstitial is kept. Otherwise the old one is
                            // destroyed and a new one starts loading with facebookAdListener,
                            // whose load and error callbacks hide the progress bar.
                            if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                                return;
                            } else {
                                if (facebookInterstitial != null) {
                                    facebookInterstitial.destroy();
                                }
                                facebookInterstitial = new com.facebook.ads.InterstitialAd(this, Constant.adsModel.getDataModel().getFb_full_screen());

                                facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(facebookAdListener).build());
                            }
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A network name other than admob or facebook returns without touching the
                        // progress bar.
                        return;
                    }
                }
                // no interstitial is being loaded
                hideProgress();
            }
        }
    }

    /**
     * Camera tile listener, attached only when a capture app exists; pendingAction 0 leads to
     * permission checks and then launchCamera.
     */
    public View.OnClickListener cameraClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            pendingAction = 0;
            if (adClickCount == 0) {
                showInterstitialThenAction();
            } else {
                performPendingAction();
            }
            adClickCount++;
        }
    };

    /**
     * Shows a loaded interstitial of the configured network, and otherwise runs the pending action
     * at once. When an ad is shown, the action waits for the ad's close or dismiss callback, so it
     * runs after the ad instead of under it.
     */
    public void showInterstitialThenAction() {
        // Checking to show ads

        // admob
        if (Constant.isNetworkAvailable(this) && Constant.adsModel != null) {
            if (Constant.adsModel.isStatus()) {
                if ("admob".equals(Constant.adsModel.getDataModel().getAdd_status())) {
                    if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                        admobInterstitial.show();
                    } else {
                        performPendingAction();
                    }
                    // facebook
                } else if ("facebook".equals(Constant.adsModel.getDataModel().getAdd_status())) {
                    if (facebookInterstitial != null) {
                        // A Facebook ad must be loaded and not invalidated to be shown; an
                        // invalidated one falls through to the action.
                        if (!facebookInterstitial.isAdInvalidated() && facebookInterstitial.isAdLoaded()) {
                            facebookInterstitial.show();
                        } else {
                            performPendingAction();
                        }
                    } else {
                        performPendingAction();
                    }
                } else {
                    // No interstitial for any other network: the action runs at once.
                    performPendingAction();
                }
            } else {
                // Ads switched off in the config: the action runs without an ad.
                performPendingAction();
            }
        } else {
            // No network or no ads config yet: the action runs without an ad.
            performPendingAction();
        }
    }

    /**
     * Dispatches on pendingAction: 0 opens the camera after permissions, 1 opens the album picker,
     * 2 opens MyWorkActivity after permissions, and any other value does nothing. Missing
     * permissions are requested, and the flow resumes in onRequestPermissionsResult under code 1
     * for the camera or 11 for my work.
     */
    public void performPendingAction() {
        final int REQUEST_CODE = 1;
        final int CAMERA_REQUEST = 11;

        if (pendingAction == 0) {
            // Below Android M, permissions are granted at install, so the checks are skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int permissionCAMERA = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                int WRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                List<String> listPermissionsNeeded = new ArrayList<>();
                // Only missing permissions are requested; with both granted the list is empty and
                // the camera starts right away.
                if (WRITE_EXTERNAL_STORAGE != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                if (permissionCAMERA != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(Manifest.permission.CAMERA);
                }
                if (!listPermissionsNeeded.isEmpty()) {
                    // Returning here means the camera is launched from onRequestPermissionsResult
                    // case 1 once the user answers.
                    ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_CODE);
                    return;
                }
            }
            // Passing 1 makes launchCamera prepare an output file and ties the result to case 1 in
            // onActivityResult.
            launchCamera(REQUEST_CODE);
        } else if (pendingAction == 1) {
            FishBunCreator fishBun = new FishBun(JesusPhotoMainActivity.this, null, null)
                    .setImageAdapter(new GlideAdapter());

            // picker options
            int actionBarColor = ContextCompat.getColor(JesusPhotoMainActivity.this, R.color.fishbun_actionbar_color);
            int statusBarColor = ContextCompat.getColor(JesusPhotoMainActivity.this, R.color.fishbun_statusbar_color);
            // Fishton's fields are static picker settings, so they must be written before
            // startAlbum. Min and max count of 1 make the picker return exactly one image, which
            // case 27 relies on when it reads index 0.
            Fishton.colorActionBar = actionBarColor;
            Fishton.colorStatusBar = statusBarColor;
            Fishton.albumThumbnailSize = 150;
            Fishton.maxCount = 1;
            Fishton.minCount = 1;
            Fishton.isStatusBarLight = false;
            Fishton.messageLimitReached = "Limit Reached!";
            Fishton.messageNothingSelected = "Nothing Selected";
            Fishton.hasButtonInAlbumActivity = true;
            // The chosen image comes back to onActivityResult under request code 27.
            fishBun.startAlbum();

        } else if (pendingAction == 2) {
            // Same permission pair as the camera path, but requested under code 11 so the answer
            // opens MyWorkActivity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int permissionCAMERA = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                int WRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                List<String> listPermissionsNeeded = new ArrayList<>();
                if (WRITE_EXTERNAL_STORAGE != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                if (permissionCAMERA != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(Manifest.permission.CAMERA);
                }
                if (listPermissionsNeeded.isEmpty()) {
                    startActivity(new Intent(JesusPhotoMainActivity.this, MyWorkActivity.class));
                } else {

                    ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), CAMERA_REQUEST);
                }
            } else {
                startActivity(new Intent(JesusPhotoMainActivity.this, MyWorkActivity.class));
            }
        }
    }

    /**
     * Routes three results into one pipeline. Camera capture (1) and album pick (27) both open the
     * cropper, and the crop result (203) opens ImageEditorActivity with the cropped URI as a
     * string extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Needs both success and a recorded path. After a failed file creation the path is
                // null and the capture is dropped.
                if (resultCode == RESULT_OK && currentPhotoPath != null) {
                    Uri imageUri = Uri.fromFile(new File(currentPhotoPath));
                    // Crop with guidelines on and a fixed title. The cropper reports back here
                    // under request code 203.
                    CropImage.ActivityBuilder cropIntent = CropImage.activity(imageUri);
                    cropIntent.mOptions.guidelines = CropImageView.Guidelines.ON;
                    cropIntent.mOptions.activityTitle = "Crop Image";
                    cropIntent.start(JesusPhotoMainActivity.this);
                    // The media scanner broadcast makes the new photo visible to gallery apps. The
                    // path is then cleared so a later result cannot reuse it.
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(Uri.fromFile(new File(currentPhotoPath)));
                    this.sendBroadcast(mediaScanIntent);
                    currentPhotoPath = null;
                }
                break;

            case 27:
                if (resultCode == RESULT_OK) {
                    // The picker returns its selection under "intent_path"; with a max count of 1
                    // only index 0 is used.
                    ArrayList<Uri> imageData = data.getParcelableArrayListExtra("intent_path");
                    Uri imageUri = imageData.get(0);
                    CropImage.ActivityBuilder cropIntent = CropImage.activity(imageUri);
                    cropIntent.mOptions.guidelines = CropImageView.Guidelines.ON;
                    cropIntent.mOptions.activityTitle = "Crop Image";
                    cropIntent.start(JesusPhotoMainActivity.this);
                }
                break;

            case 203:
                // The crop result object is read from "CROP_IMAGE_EXTRA_RESULT" only when an
                // Intent came back.
                CropImage.ActivityResult result = null;
                if (data != null) {
                    result = data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
                }
                if (resultCode == RESULT_OK) {
                    Uri resultUri = result.getUri();
                    // ImageEditorActivity receives the cropped image as a URI string under
                    // "imageUri".
                    Intent intent = new Intent(getApplicationContext(), ImageEditorActivity.class);
                    intent.putExtra("imageUri", resultUri.toString());
                    startActivity(intent);
                } else if (resultCode == 204) {
                    // crop failed
                    Exception error = result.getError();
                    // Result code 204 is the cropper's error result; its exception message is
                    // shown briefly.
                    Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * True when at least one default-category activity handles ACTION_IMAGE_CAPTURE; onCreate uses
     * it to enable or disable the camera tile.
     */
    private boolean isThereAnyCameraApps() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        final int flags = PackageManager.MATCH_DEFAULT_ONLY;
        PackageManager packageManager = getPackageManager();
        return (packageManager.queryIntentActivities(intent, flags).size() > 0);
    }

    /**
     * Pauses the banner before super, mirroring the resume in onResume.
     */
    @Override
    public void onPause() {
        if (admobBanner != null) {
            admobBanner.pause();
        }
        super.onPause();
    }

    /**
     * Starts the system capture intent with source as the request code. Only for source 1 is an
     * output file created and passed as EXTRA_OUTPUT, so case 1 of onActivityResult finds the
     * full-size photo at currentPhotoPath.
     */
    public final void launchCamera(final int source) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Lets the camera app read and write the output URI handed to it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);


        if (source == 1) {
            File file = null;
            try {
                file = createImageFile();
                currentPhotoPath = file.getAbsolutePath();
                // From Android N a file URI cannot be passed to another app, so a FileProvider
                // content URI is used, with the package name as its authority. Earlier versions
                // pass the file URI directly.
                Uri photoUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? FileProvider.getUriForFile(this, getPackageName(), file)
                        : Uri.fromFile(file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            } catch (IOException e) {
                e.printStackTrace();

                currentPhotoPath = null;
            }
        }

        startActivityForResult(intent, source);
    }

    /**
     * Creates an empty, uniquely named .jpg in the album directory and records its path. The
     * prefix is IMG_ plus a yyyyMMdd_HHmmss stamp plus an underscore. createTempFile then inserts
     * generated characters before .jpg, so two captures in the same second still get different
     * files.
     */
    public final File createImageFile() throws IOException {
        File image = null;

        // Create an image file name
        String timeStamp = new SimpleDateFormat(
                "yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";

        // The album directory is used only when external storage is mounted read/write; otherwise
        // albumF stays null.
        boolean isSDPresent = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());

        File albumF = null;

        if (isSDPresent) {
            albumF = albumDirProvider.getAlbumDirectory(this, getString(R.string.album_name));
            if (albumF != null) {
                // mkdirs returns false both on failure and when the folder already exists, so
                // exists() tells the two apart. Only a real failure resets the directory to null.
                if (!albumF.mkdirs() && !albumF.exists()) {
                    Log.d("CameraSample", "failed to create directory");
                    albumF = null;
                }
            }
        } else {
            Log.v(getString(R.string.app_name),
                    "External storage is not mounted READ/WRITE.");
        }
        // With a null directory, createTempFile uses the system temporary directory, so a capture
        // still gets a file when the album is unavailable.
        image = File.createTempFile(imageFileName, ".jpg", albumF);
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Resumes the action that caused the request: code 1 launches the camera and code 11 opens
     * MyWorkActivity, each with a toast naming the result. Other codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Toast toast;
        switch (requestCode) {
            case 1: {
                // Every requested permission must be granted; a cancelled request has none.
                int permReq = permissionsResult(permissions);
                // Uses the live permission state through permissionsResult rather than
                // grantResults.
                if (permReq != PackageManager.PERMISSION_GRANTED) {
                    toast = Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT);
                } else {
                    // launchCamera(1) again, so the output file is created and the result arrives
                    // as case 1.
                    launchCamera(1);
                    toast = Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT);
                }
                toast.show();
                break;
            }
            case 11: {
                // A cancelled request has no permissions in it.
                int permReq = permissions.length == 0 ? PackageManager.PERMISSION_DENIED : ContextCompat.checkSelfPermission(this, permissions[0]);
                // Only the first permission of the request is rechecked, using its current state.
                if (permReq != PackageManager.PERMISSION_GRANTED) {
                    toast = Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT);
                } else {
                    startActivity(new Intent(getApplicationContext(), MyWorkActivity.class));
                    toast = Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT);
                }
                toast.show();
                break;
            }
        }
    }

    /** PERMISSION_GRANTED only when every one of the permissions is granted and there is one. */
    private int permissionsResult(String[] permissions) {
        // Trace: with WRITE_EXTERNAL_STORAGE granted and CAMERA denied, the start value GRANTED
        // turns DENIED at CAMERA and stays there. An empty array starts and ends DENIED.
        int permReq = permissions.length == 0 ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permReq = PackageManager.PERMISSION_DENIED;
            }
        }
        return permReq;
    }

    /**
     * Hides the ad loading indicator; called from onResume and from the load and error callbacks
     * of both interstitials.
     */
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }


    /**
     * Shows the progress bar and loads a new AdMob interstitial with the configured full-screen
     * unit; needs Constant.adsModel set, which onResume checks first. Load success and failure
     * both hide the bar.
     */
    public final void loadAdmobInterstitial() {
        progressBar.setVisibility(View.VISIBLE);
        admobInterstitial = new InterstitialAd(this);
        admobInterstitial.setAdUnitId(Constant.adsModel.getDataModel().getAdmob_full_screen());
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);

        admobInterstitial.loadAd(adRequest);
        admobInterstitial.setAdListener(new AdListener() {

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLoaded() {
                hideProgress();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                hideProgress();
            }

            // This is the deferred half of showInterstitialThenAction: the tile's action runs only
            // once the ad is closed.
            @Override
            public void onAdClosed() {
                performPendingAction();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }
        });
    }

    /**
     * Replaces the banner container's content with a standard-size AdMob banner using the
     * configured banner unit. onCreate calls it inside a try, so failures are only printed.
     */
    public void loadAdmobBanner() {
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.linearAdsBanner);
        adContainer.removeAllViews();
        if (Constant.isNetworkAvailable(this)) {
            admobBanner = new AdView(this);
            admobBanner.setAdSize(AdSize.BANNER);
            admobBanner.setAdUnitId(Constant.adsModel.getDataModel().getAdmob_add_banner());
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(builder);
            adContainer.addView(admobBanner);
            admobBanner.loadAd(adRequest);
        }
    }

    /**
     * Callbacks for the Facebook interstitial built in onResume. Load and error hide the progress
     * bar, and dismissal runs the pending action, matching the AdMob close path.
     */
    public InterstitialAdListener facebookAdListener = new InterstitialAdListener() {
        @Override
        public void onInterstitialDisplayed(Ad ad) {

        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            performPendingAction();
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            hideProgress();
        }

        @Override
        public void onAdLoaded(Ad ad) {
            hideProgress();
        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }
    };

}
