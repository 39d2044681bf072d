/*
 * Base class for the Robolectric tests of the app. Before each test it clears the static ad state
 * and click counters, and after each test it stops any settings server that serve started. Its
 * helpers run the main looper, switch the network off, build the ads-settings JSON the app reads,
 * start the activity another one asked for, and write marked PNG files whose pixels the tests
 * check later. Call serve before building an activity that fetches ad settings, because the server
 * listens on the port of the app's own base URL.
 */
package com.renmevia.jesusphotoframesandeditors;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import adsettings.AdsSettingsServer;
import app.ads.NativeAdActivity;

import static org.robolectric.Shadows.shadowOf;

/** What the tests share: a clean process state, the ads-settings stand-in, the main looper, pictures. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Set only by serve; it stays null in tests that never call it, which is why stopServer checks
     * it.
     */
    private AdsSettingsServer server;

    /**
     * Runs before every test because Constant and these counters are static, so their values would
     * otherwise carry from one test into the next in the same process.
     */
    @Before
    public void resetProcessState() {
        Constant.adsModel = null;
        Constant.interstitialAd = null;
        Constant.facebookAd = null;
        JesusPhotoMainActivity.adClickCount = 0;
        NativeAdActivity.loadCount = 0;
    }

    @After
    public void stopServer() {
        // Null when the test never called serve.
        if (server != null) server.stop();
    }

    static Context context() {
        // The Robolectric application, which is created fresh for each test.
        return RuntimeEnvironment.getApplication();
    }

    /** The ads-settings stand-in answers this JSON at the address the app asks. */
    void serve(String json) throws IOException {
        // The server answers from this temporary file, so the JSON must be written before the
        // server starts.
        File file = File.createTempFile("ads", ".json");
        Files.writeString(file.toPath(), json);
        // Only the port of Constant.baseAdsUrl is used, so the app's own requests reach this
        // server without any change to its URL.
        server = AdsSettingsServer.start(URI.create(Constant.baseAdsUrl()).getPort(), file);
    }

    /**
     * status and app_version go into the JSON unquoted, while addStatus goes in as a string;
     * privacy_policy_link is the empty string, and MainScreenTest replaces that exact text to set
     * a link.
     */
    static String settings(boolean status, String addStatus, int appVersion) {
        return "{\"status\":" + status + ",\"data\":{\"add_status\":\"" + addStatus + "\","
                + "\"admob_native\":\"ca-app-pub-1/2\",\"admob_add_banner\":\"ca-app-pub-1/3\",\"admob_full_screen\":\"ca-app-pub-1/4\","
                + "\"fb_native\":\"11_22\",\"fb_full_screen\":\"11_33\",\"fb_rectangle_banner\":\"11_44\",\"fb_add_banner\":\"11_55\","
                + "\"privacy_policy_link\":\"\",\"app_version\":" + appVersion + "}}";
    }

    static void offline() {
        // With no active network, the app's connectivity check sees the device as offline.
        shadowOf(context().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    static void idle() {
        // Runs every task already due on the main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        // Moves the looper clock forward and runs the delayed tasks that fall due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main looper until done holds, for answers that arrive from another thread. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Runs at most 250 rounds with a 20 ms sleep each, about five seconds, and stops early
        // once done holds; if it never holds, the caller's own asserts report the failure.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        // One more pass runs any work posted after done became true.
        idle();
    }

    /** Starts the activity that the given one asked for, as the system would. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // This takes the intent off the list of started activities, so a later call sees the next
        // one.
        Intent next = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), next.getComponent().getClassName());
        // setup runs create, start and resume, so the activity is shown with the same intent the
        // first one sent.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** A real PNG of one colour, with a darker left half so that a mirror image differs. */
    static File writePng(File file, int width, int height, int colour) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setColor(Color.BLACK);
        // Paints the left half black over the colour; at width 80, columns 0 to 39 are black and
        // columns 40 to 79 keep the colour.
        new Canvas(bitmap).drawRect(0, 0, width / 2f, height, paint);
        // Creates the target folder, such as the app folder, when it does not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the pixels read back exactly as they were drawn.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
