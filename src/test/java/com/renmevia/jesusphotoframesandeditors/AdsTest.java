/*
 * Runs the app's activities under Robolectric and checks which banners, interstitials and native
 * ads appear for the given ads settings. The settings come either from JSON served to
 * SplashActivity or from a Gson-parsed AdsModel placed straight into Constant.adsModel before an
 * activity is built. Static state carries between steps: Constant.adsModel,
 * Constant.interstitialAd, Constant.facebookAd and JesusPhotoMainActivity.adClickCount. The
 * helpers at the end find the R.id.linearAdsBanner slot in an activity or in the latest dialog,
 * which is where every ad view is expected.
 */
package com.renmevia.jesusphotoframesandeditors;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.internal.ads.UnifiedNativeAdImpl;
import com.google.gson.Gson;
import com.onesignal.OneSignal;
import com.renmevia.jesusphotoframesandeditors.models.AdsModel;
import com.sangcomz.fishbun.ui.picker.PickerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 9 and 22: the ad SDKs' start, banners, interstitials and native ads as the ads settings pick them. */
public class AdsTest extends AppTest {

    /** Job 22: the manifest's MyApplication starts Audience Network, Mobile Ads and OneSignal. */
    @Test
    public void applicationStartsTheAdSdksAndPushMessaging() {
        MyApplication app = (MyApplication) context();
        // The static flags are cleared first so the assertions see only what this onCreate call
        // sets.
        AudienceNetworkAds.initialized = false;
        MobileAds.initialized = false;
        OneSignal.appContext = null;
        OneSignal.appId = null;
        app.onCreate();
        assertTrue(AudienceNetworkAds.initialized);
        assertTrue(MobileAds.initialized);
        assertSame(app, OneSignal.appContext);
        assertEquals("YOUR_ONESIGNAL_APP_ID", OneSignal.appId);
    }

    /** Job 9, admob from the served settings: banner, and one interstitial before the first of every three clicks. */
    @Test
    public void admobInterstitialComesBeforeTheFirstOfEveryThreeClicks() throws Exception {
        // Only this test goes through the served settings and the splash; the others set
        // Constant.adsModel directly.
        serve(settings(true, "admob", 0));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Gives the splash's delayed work 1.5 s of looper time, then idles until it has finished,
        // so the activity it started can be read.
        idleFor(1500);
        idleUntil(splash::isFinishing);
        // resumedMain stops before idling, so on the first cycle the ad loads posted there have
        // not run yet and the progress bar is still visible.
        ActivityController<JesusPhotoMainActivity> controller = resumedMain(shadowOf(splash).getNextStartedActivity());
        JesusPhotoMainActivity main = controller.get();
        com.google.android.gms.ads.AdView banner = (com.google.android.gms.ads.AdView) slot(main).getChildAt(0);
        assertEquals("ca-app-pub-1/3", banner.adUnitId);
        assertTrue(banner.loaded);
        // A second cycle checks that after resume a new interstitial is built, loaded and shown
        // again on the next click.
        for (int cycle = 0; cycle < 2; cycle++) {
            assertEquals(View.VISIBLE, main.progressBar.getVisibility());
            // Idling runs the posted loads; the progress bar must then be hidden and the
            // interstitial loaded.
            idle();
            assertEquals(View.GONE, main.progressBar.getVisibility());
            InterstitialAd interstitial = main.admobInterstitial;
            assertEquals("ca-app-pub-1/4", interstitial.adUnitId);
            assertTrue(interstitial.isLoaded());
            // a fourth click before the screen resumes still ends the cycle
            for (int click = 0; click < 4; click++) {
                main.galleryLayout.performClick();
                // shown stays at 1 through all four clicks while each still opens the picker with
                // request code 27, so only the first click displayed the ad.
                assertEquals(1, interstitial.shown);
                ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
                assertEquals(PickerActivity.class.getName(), picker.intent.getComponent().getClassName());
                assertEquals(27, picker.requestCode);
            }
            // Pause and resume must reach the banner, and resume must replace the interstitial
            // with a new object.
            controller.pause();
            assertTrue(banner.paused);
            controller.resume();
            assertFalse(banner.paused);
            assertNotSame(interstitial, main.admobInterstitial);
        }
    }

    /** Job 9, admob: the exit dialog holds ad_unified bound to the cached native ad, and a fresh ad is asked for. */
    @Test
    public void exitDialogShowsTheAdmobNativeAd() {
        Constant.adsModel = model(settings(true, "admob", 0));
        JesusPhotoMainActivity main = Robolectric.buildActivity(JesusPhotoMainActivity.class).setup().get();
        idle();
        // After idling, the native ad cached in Constant.interstitialAd is the one the dialog must
        // bind.
        UnifiedNativeAdImpl ad = (UnifiedNativeAdImpl) Constant.interstitialAd;
        // Only the icon is given a value, so the icon view must be visible while price, store,
        // stars and advertiser stay invisible.
        ad.icon = new com.google.android.gms.ads.formats.NativeAd.Image();
        ad.icon.drawable = new ColorDrawable(Color.RED);
        main.onBackPressed();
        UnifiedNativeAdView view = (UnifiedNativeAdView) dialogSlot().getChildAt(0);
        assertEquals(R.id.ad_view, view.getId());
        assertSame(ad, view.nativeAd);
        assertEquals(View.VISIBLE, view.findViewById(R.id.ad_icon).getVisibility());
        for (int id : new int[]{R.id.ad_price, R.id.ad_store, R.id.ad_stars, R.id.ad_advertiser}) {
            assertEquals(View.INVISIBLE, view.findViewById(id).getVisibility());
        }
        // Idling after the dialog opens lets the fresh request run: the shown ad must be destroyed
        // and Constant must hold a different native ad.
        idle();
        assertTrue(ad.remote.destroyed);
        assertTrue(Constant.interstitialAd instanceof UnifiedNativeAdImpl);
        assertNotSame(ad, Constant.interstitialAd);
    }

    /** Job 9, facebook: rectangle banner, interstitial before My Work, native ad in the exit dialog, My Work and Share banners. */
    @Test
    public void facebookShowsItsBannersInterstitialAndNativeAd() throws Exception {
        Constant.adsModel = model(settings(true, "facebook", 0));
        grantStorageAndCamera();
        JesusPhotoMainActivity main = Robolectric.buildActivity(JesusPhotoMainActivity.class).setup().get();
        assertFacebookBanner(main, "11_44");
        assertEquals("11_33", main.facebookInterstitial.placementId);
        assertTrue(main.facebookInterstitial.isAdLoaded());
        // Clicking My Work must show the interstitial once, and the activity it starts must carry
        // the 11_55 banner.
        main.myWorkLayout.performClick();
        assertEquals(1, main.facebookInterstitial.shown);
        assertFacebookBanner(follow(main, MyWorkActivity.class), "11_55");

        NativeAd ad = (NativeAd) Constant.facebookAd;
        assertEquals("11_22", ad.placementId);
        main.onBackPressed();
        NativeAdLayout layout = (NativeAdLayout) dialogSlot().getChildAt(0);
        // The first child of the dialog's NativeAdLayout must be the view the ad registered, and
        // it must contain the call-to-action button.
        assertSame(layout.getChildAt(0), ad.registeredView);
        assertNotNull(ad.registeredView.findViewById(R.id.btnCTA));

        // ShareActivity takes an image path from the "imageUri" extra, so an 8x8 red PNG is
        // written to the cache directory first.
        File png = writePng(new File(main.getCacheDir(), "shared.png"), 8, 8, Color.RED);
        Intent share = new Intent(main, ShareActivity.class).putExtra("imageUri", png.getPath());
        assertFacebookBanner(Robolectric.buildActivity(ShareActivity.class, share).setup().get(), "11_55");
    }

    /** Job 9, ads off and offline: no ad views anywhere and every tile acts at once. */
    @Test
    public void adsOffOrOfflineShowNoAdsAndTilesActAtOnce() {
        grantStorageAndCamera();
        Constant.adsModel = model(settings(false, "admob", 0));
        JesusPhotoMainActivity main = Robolectric.buildActivity(JesusPhotoMainActivity.class).setup().get();
        assertNoAds(main);
        // Two clicks in a row both open the picker at once, so no interstitial comes between them.
        for (int click = 0; click < 2; click++) {
            main.galleryLayout.performClick();
            assertEquals(27, shadowOf(main).getNextStartedActivityForResult().requestCode);
        }
        main.myWorkLayout.performClick();
        assertEquals(0, slot(follow(main, MyWorkActivity.class)).getChildCount());

        // With ads switched on but the device offline, the same no-ads checks must still hold.
        offline();
        Constant.adsModel = model(settings(true, "facebook", 0));
        JesusPhotoMainActivity offlineMain = Robolectric.buildActivity(JesusPhotoMainActivity.class).setup().get();
        assertNoAds(offlineMain);
        offlineMain.galleryLayout.performClick();
        assertEquals(27, shadowOf(offlineMain).getNextStartedActivityForResult().requestCode);
    }

    /** Job 9, a network other than admob or facebook, or none named: no ads and every tile acts at once. */
    @Test
    public void unknownOrMissingNetworkShowsNoAdsAndTilesAct() {
        // Two cases: a network name that is neither admob nor facebook, and admob JSON with the
        // add_status key removed, so getAdd_status() returns null.
        for (String json : new String[]{settings(true, "unity", 0), settings(true, "admob", 0).replace("\"add_status\":\"admob\",", "")}) {
            Constant.adsModel = model(json);
            // The static click counter is reset so that the first case's click does not carry over
            // into the second.
            JesusPhotoMainActivity.adClickCount = 0;
            JesusPhotoMainActivity main = Robolectric.buildActivity(JesusPhotoMainActivity.class).setup().get();
            assertNoAds(main);
            main.galleryLayout.performClick();
            assertEquals(27, shadowOf(main).getNextStartedActivityForResult().requestCode);
        }
    }

    /**
     * Idles first so any posted ad loads would have run, then checks the banner slot, progress
     * bar, both interstitials, the exit dialog's slot after a back press, and both Constant
     * caches.
     */
    private static void assertNoAds(JesusPhotoMainActivity main) {
        idle();
        assertEquals(0, slot(main).getChildCount());
        assertEquals(View.GONE, main.progressBar.getVisibility());
        assertNull(main.admobInterstitial);
        assertNull(main.facebookInterstitial);
        main.onBackPressed();
        assertEquals(0, dialogSlot().getChildCount());
        assertNull(Constant.interstitialAd);
        assertNull(Constant.facebookAd);
    }

    /** The main screen up to onResume, before the ad loads posted there have run. */
    private static ActivityController<JesusPhotoMainActivity> resumedMain(Intent intent) {
        // Builds the activity step by step instead of setup(), so the main looper is left un-idled
        // after onResume.
        return Robolectric.buildActivity(JesusPhotoMainActivity.class, intent).create().start().postCreate(null).resume();
    }

    private static void grantStorageAndCamera() {
        // The app context is an Application, so its shadow can grant both permissions for every
        // activity built afterwards.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static AdsModel model(String json) {
        // Parses with Gson into AdsModel, the class the app reads its settings from.
        return new Gson().fromJson(json, AdsModel.class);
    }

    private static LinearLayout slot(Activity activity) {
        return activity.findViewById(R.id.linearAdsBanner);
    }

    private static LinearLayout dialogSlot() {
        // Reads the slot from the most recent dialog, which is the exit dialog after
        // onBackPressed.
        return ShadowDialog.getLatestDialog().findViewById(R.id.linearAdsBanner);
    }

    private static void assertFacebookBanner(Activity activity, String placementId) {
        // A Facebook banner must be the slot's first child, loaded, with the expected placement
        // id.
        AdView banner = (AdView) slot(activity).getChildAt(0);
        assertEquals(placementId, banner.placementId);
        assertTrue(banner.loaded);
    }
}
