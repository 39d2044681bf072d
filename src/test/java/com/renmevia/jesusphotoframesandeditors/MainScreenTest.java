/*
 * Tests the main screen of JesusPhotoMainActivity: the first-run privacy dialog, the rate and
 * share dialogs, the camera, gallery and My Work tiles with their permission requests, the exit
 * dialog and the install-referrer lookup. Network state is set through the shadow
 * ConnectivityManager, installed apps and services through the shadow PackageManager, and state
 * that outlives an activity is read from the "PREFERENCE" shared preferences. Flows that cross
 * screens run end to end: each screen is built from the intent the main screen started, its result
 * goes back through receiveResult, and the editor it finally opens is checked on the picture's
 * pixels.
 */
package com.renmevia.jesusphotoframesandeditors;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.renmevia.jesusphotoframesandeditors.models.AdsModel;
import com.sangcomz.fishbun.ui.picker.PickerActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2-8 and 10 of GAPS.md D, and the failed crop, through JesusPhotoMainActivity. */
public class MainScreenTest extends AppTest {

    /**
     * The store page link; the package name is appended to it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    /**
     * The privacy page bundled in the app's assets.
     */
    private static final String ASSET_PAGE = "file:///android_asset/privacy_policy_activity.html";
    /**
     * Both permissions, in the order the app requests them.
     */
    private static final String[] BOTH = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    private static JesusPhotoMainActivity main() {
        return Robolectric.buildActivity(JesusPhotoMainActivity.class).setup().get();
    }

    private static void online() {
        // A connected Wi-Fi network, the opposite of offline.
        shadowOf(context().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    private static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE.
        return context().getSharedPreferences("PREFERENCE", 0);
    }

    private static ShadowPackageManager packages() {
        return shadowOf(context().getPackageManager());
    }

    private static String privacyPage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Privacy Policy", shadowOf(dialog).getTitle().toString());
        // The dialog's view is a WebView, and the URL it loaded last shows which privacy page is
        // on screen.
        return shadowOf((WebView) shadowOf(dialog).getView()).getLastLoadedUrl();
    }

    private static Dialog dialog(String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The custom dialogs show their title in txtTileDialog.
        assertEquals(title, ((TextView) dialog.findViewById(R.id.txtTileDialog)).getText().toString());
        return dialog;
    }

    private static void click(View button) {
        button.performClick();
        idle();
    }

    /** The activity started last (by any activity), taken off both of Robolectric's lists. */
    private static IntentForResult next(Activity activity) {
        // A start for a result is recorded on both lists, so removing the plain entry as well
        // keeps the two lists in step for the next call.
        shadowOf(activity).getNextStartedActivity();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private static void grant(Activity activity, int request) {
        // A permission request is itself recorded as a started activity with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next(activity).intent.getAction());
        PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(request, asked.requestCode);
        assertArrayEquals(BOTH, asked.requestedPermissions);
        // Granting in the shadow application before reporting the result makes any later
        // permission check by the activity pass.
        shadowOf(activity.getApplication()).grantPermissions(BOTH);
        // A grant result of 0 is PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(request, BOTH, new int[]{0, 0});
    }

    private static ResolveInfo app(String name) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "org.example";
        app.activityInfo.name = name;
        // Enough for the package manager to report that an app can handle the intent.
        return app;
    }

    /** Runs the picker the main screen opened (27), choosing the picture or cancelling, and hands its result back. */
    private static void pick(JesusPhotoMainActivity main, Uri chosen) {
        IntentForResult toPicker = next(main);
        assertEquals(PickerActivity.class.getName(), toPicker.intent.getComponent().getClassName());
        assertEquals(27, toPicker.requestCode);
        PickerActivity picker = Robolectric.buildActivity(PickerActivity.class, toPicker.intent).setup().get();
        // The picker in turn asks the system for content with ACTION_GET_CONTENT.
        Intent chooser = next(picker).intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        // Passing null cancels, with no data; passing a Uri returns RESULT_OK with that Uri as the
        // data.
        shadowOf(picker).receiveResult(chooser, chosen == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                chosen == null ? null : new Intent().setData(chosen));
        // Whatever the picker set as its result goes back to the main screen.
        shadowOf(main).receiveResult(toPicker.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Runs the crop screen the main screen opened (203) for the picture, hands its result back and returns its code. */
    private static int crop(JesusPhotoMainActivity main, Uri picture) {
        IntentForResult request = next(main);
        assertEquals(CropImageActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(203, request.requestCode);
        // The crop screen must get the same Uri as its source.
        assertEquals(picture, request.intent.getParcelableExtra(CropImageActivity.SOURCE));
        CropImageActivity screen = Robolectric.buildActivity(CropImageActivity.class, request.intent).setup().get();
        screen.cropAndFinish();
        shadowOf(main).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // The code is returned so that callers can tell a success from an error.
        return shadowOf(screen).getResultCode();
    }

    /** The editor the main screen opened shows the 80x60 picture: dark left half, red right half. */
    private static void assertEditorShowsThePicture(JesusPhotoMainActivity main) {
        Intent next = next(main).intent;
        assertEquals(ImageEditorActivity.class.getName(), next.getComponent().getClassName());
        ImageEditorActivity editor = Robolectric.buildActivity(ImageEditorActivity.class, next).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.mainImgview)).getDrawable()).getBitmap();
        int w = shown.getWidth(), h = shown.getHeight();
        // 80x60 is a ratio of 4:3; the tolerance of 0.02 allows for rounding when the picture is
        // scaled.
        assertEquals(4 / 3f, w / (float) h, 0.02f);
        // Red below 40 at one eighth of the width and above 220 at seven eighths matches the black
        // left half and the red right half, and rules out a mirrored picture; thresholds allow
        // small colour changes.
        assertTrue(Color.red(shown.getPixel(w / 8, h / 2)) < 40 && Color.red(shown.getPixel(w * 7 / 8, h / 2)) > 220);
    }

    /** Job 2: once on the first online run (an offline first run defers it), by the link at any time, the settings' link when set. */
    @Test
    public void privacyPolicy() {
        offline();
        main();
        // On an offline first run no dialog opens and isFirstRun stays true.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(prefs().getBoolean("isFirstRun", true));

        online();
        main();
        assertEquals(ASSET_PAGE, privacyPage());
        assertFalse(prefs().getBoolean("isFirstRun", true));
        ShadowAlertDialog.reset();
        JesusPhotoMainActivity again = main();
        // Later runs do not open the dialog on their own.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        again.privacyPolicyText.performClick();
        assertEquals(ASSET_PAGE, privacyPage());

        // Replaces the empty link in the settings JSON, so the dialog loads the link from the
        // settings.
        Constant.adsModel = new Gson().fromJson(settings(false, "admob", 1)
                .replace("\"privacy_policy_link\":\"\"", "\"privacy_policy_link\":\"https://example.com/pp\""), AdsModel.class);
        again.privacyPolicyText.performClick();
        assertEquals("https://example.com/pp", privacyPage());
    }

    /** Job 3: Rate, No thanks and Later; Later only closes it, Rate opens this package's store page. */
    @Test
    public void rateUs() {
        JesusPhotoMainActivity main = main();
        main.rateUsLayout.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate us", shadowOf(dialog).getTitle().toString());
        assertEquals("No thanks", dialog.getButton(BUTTON_NEGATIVE).getText().toString());
        assertEquals("Later", dialog.getButton(BUTTON_NEUTRAL).getText().toString());
        assertEquals("Rate", dialog.getButton(BUTTON_POSITIVE).getText().toString());
        click(dialog.getButton(BUTTON_NEUTRAL));
        assertFalse(dialog.isShowing());
        // Later starts nothing.
        assertNull(next(main));

        main.rateUsLayout.performClick();
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE));
        Intent store = next(main).intent;
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE + main.getPackageName(), store.getDataString());
    }

    /** Job 4: with no app for text/plain, "No apps found" whose Ok closes it; with one, ACTION_SEND with the store link. */
    @Test
    public void shareApp() {
        JesusPhotoMainActivity main = main();
        main.shareAppLayout.performClick();
        Dialog dialog = dialog("No apps found");
        // This dialog has only an Ok button.
        assertEquals(View.GONE, dialog.findViewById(R.id.btnNegative).getVisibility());
        click(dialog.findViewById(R.id.btnPositive));
        assertFalse(dialog.isShowing());
        assertNull(next(main));

        // Registers an app that handles text/plain, so sharing goes ahead.
        packages().addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), app("Chat"));
        main.shareAppLayout.performClick();
        Intent sent = next(main).intent;
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE + main.getPackageName()));
    }

    /** Job 5: permissions (1), the camera writes through the FileProvider Uri of a new album IMG_*.jpg, crop, editor. */
    @Test
    public void cameraTile() throws Exception {
        // An app that handles ACTION_IMAGE_CAPTURE and mounted storage are both needed before the
        // camera opens.
        packages().addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), app("Camera"));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        JesusPhotoMainActivity main = main();
        main.cameraLayout.performClick();
        // storage granted, camera denied; then a cancelled request: no camera either way
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A grant result of -1 means the camera was denied.
        main.onRequestPermissionsResult(1, BOTH, new int[]{0, -1});
        // Empty arrays stand for a request the user cancelled.
        main.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        // grant checks that the request code is 1.
        grant(main, 1);

        IntentForResult camera = next(main);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        File photo = new File(main.currentPhotoPath);
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Jesus Photo Frames"),
                photo.getParentFile());
        // The name is IMG_, eight digits, an underscore, six digits, an underscore, a run of
        // digits and .jpg; the file exists before the camera writes to it.
        assertTrue(photo.getName().matches("IMG_\\d{8}_\\d{6}_\\d*\\.jpg") && photo.exists());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera gets a content Uri from the FileProvider, whose authority is the package
        // name.
        assertEquals("content://" + main.getPackageName(), output.getScheme() + "://" + output.getAuthority());
        File shot = writePng(new File(main.getCacheDir(), "shot.png"), 80, 60, Color.RED);
        // Writes a PNG through the Uri, as a camera app would, so the bytes land in the photo
        // file.
        try (OutputStream out = main.getContentResolver().openOutputStream(output)) {
            out.write(Files.readAllBytes(shot.toPath()));
        }

        // The camera result carries no data; the app uses currentPhotoPath instead and then clears
        // it.
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertNull(main.currentPhotoPath);
        // The crop screen gets the photo's file Uri, not the content Uri the camera wrote to.
        assertEquals(Activity.RESULT_OK, crop(main, Uri.fromFile(photo)));
        assertEditorShowsThePicture(main);
    }

    /** Job 6: picker (27), its "intent_path" to the crop screen, then the editor; a cancelled picker opens nothing. */
    @Test
    public void galleryTile() throws Exception {
        JesusPhotoMainActivity main = main();
        File file = writePng(new File(main.getExternalFilesDir(null), "picked.png"), 80, 60, Color.RED);
        // A content Uri like the one the picker returns.
        Uri picked = FileProvider.getUriForFile(main, main.getPackageName(), file);
        main.galleryLayout.performClick();
        pick(main, picked);
        assertEquals(Activity.RESULT_OK, crop(main, picked));
        assertEditorShowsThePicture(main);

        main.galleryLayout.performClick();
        pick(main, null);
        // A cancelled pick shows a toast and starts nothing.
        assertEquals("Nothing Selected", ShadowToast.getTextOfLatestToast());
        assertNull(next(main));
    }

    /** Failed crop: a picked file that is no picture comes back as 204, its error's message is shown and no editor opens. */
    @Test
    public void unreadablePictureShowsTheCropError() throws Exception {
        JesusPhotoMainActivity main = main();
        File broken = new File(main.getExternalFilesDir(null), "broken.png");
        Files.writeString(broken.toPath(), "not a picture");
        Uri picked = FileProvider.getUriForFile(main, main.getPackageName(), broken);
        main.galleryLayout.performClick();
        pick(main, picked);
        assertEquals(204, crop(main, picked));
        // The toast text is the crop error's message, which includes the Uri.
        assertEquals("Cannot read the picture " + picked, ShadowToast.getTextOfLatestToast());
        assertNull(next(main));
    }

    /** Job 7: My Work asks for the permissions (11), then opens. */
    @Test
    public void myWorkTile() {
        JesusPhotoMainActivity main = main();
        main.myWorkLayout.performClick();
        // Empty arrays make the request count as denied.
        main.onRequestPermissionsResult(11, new String[0], new int[0]);
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        grant(main, 11);
        // Once the permissions are granted, My Work starts.
        follow(main, MyWorkActivity.class);
    }

    /** Job 8: back shows "Exit"; No stays, Yes finishes. */
    @Test
    public void backAsksBeforeLeaving() {
        JesusPhotoMainActivity main = main();
        main.onBackPressed();
        Dialog dialog = dialog("Exit");
        click(dialog.findViewById(R.id.btnNegative));
        // No closes the dialog and keeps the activity running.
        assertFalse(dialog.isShowing() || main.isFinishing());

        main.onBackPressed();
        dialog = dialog("Exit");
        click(dialog.findViewById(R.id.btnPositive));
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    /** Job 10: offline no lookup; no Play Store gives 2, marked done, not looked up again; connected marks it, refused doesn't. */
    @Test
    public void installReferrer() {
        offline();
        main();
        // Offline, the client never starts, so nothing is logged under its tag.
        assertTrue(ShadowLog.getLogsForTag("InstallReferrerClient").isEmpty());

        online();
        main();
        // Online with no store app installed, the app logs this message under Install_Reffer and
        // still sets isLoaded.
        assertEquals(" API not available on the current Play Store app.", ShadowLog.getLogsForTag("Install_Reffer").get(0).msg);
        assertTrue(prefs().getBoolean("isLoaded", false));
        ShadowLog.clear();
        main();
        // With isLoaded set, no lookup is made.
        assertTrue(ShadowLog.getLogsForTag("InstallReferrerClient").isEmpty());

        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 80837300;
        packages().installPackage(store);
        // A store package with the referrer service registered, so that binding to the service can
        // succeed.
        ComponentName service = new ComponentName(store.packageName, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        packages().addServiceIfNotPresent(service);
        packages().addIntentFilterForService(service, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        // Clearing the preferences makes the lookup run again.
        prefs().edit().clear().commit();
        main();
        // The connection's callbacks run on the main looper.
        idle();
        assertTrue(prefs().getBoolean("isLoaded", false));
        prefs().edit().clear().commit();
        // When the service refuses to bind, isLoaded stays false.
        shadowOf((Application) context()).declareComponentUnbindable(service);
        main();
        assertFalse(prefs().getBoolean("isLoaded", false));
    }
}
