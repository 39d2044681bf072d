/*
 * Starts a local ads-settings server on the port in Constant.baseAdsUrl() and walks the app from
 * SplashActivity. For each screen it idles the looper until the activity starts another one or
 * about 5 s pass, saves the window and any showing dialog as PNGs, then builds the next activity
 * from the started Intent. The walk stops when nothing is started or the Intent names no
 * component. The server is stopped in finally even if a screen throws.
 */
package com.renmevia.jesusphotoframesandeditors;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.time.Duration;

import adsettings.AdsSettingsServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README), not a test: runs the launcher activity under Robolectric with the
 * ads-settings stand-in serving on this machine, follows each activity started, prints each screen
 * reached and saves its picture as PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The port comes from the app's own base URL so its settings request reaches this server.
        URI base = URI.create(Constant.baseAdsUrl());
        AdsSettingsServer server = AdsSettingsServer.start(base.getPort(),
                new File(System.getProperty("ads.json", "stubs/ads-settings.json")));
        try {
            Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            for (int screen = 1; activity != null; screen++) {
                Intent next = null;
                // Up to 250 attempts with 20 ms sleeps give background work such as network
                // replies about 5 s of real time to post results.
                for (int i = 0; i < 250 && next == null; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    next = shadowOf(activity).getNextStartedActivity();
                    if (next == null) Thread.sleep(20);
                }
                save(activity, screen);
                // An Intent with no component, for example a chooser, cannot be built as an
                // activity here, so the walk ends.
                if (next == null || next.getComponent() == null) break;
                // asSubclass throws ClassCastException if the named class is not an Activity.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
            }
        } finally {
            server.stop();
        }
    }

    private static void save(Activity activity, int screen) throws Exception {
        String name = screen + "-" + activity.getClass().getSimpleName();
        System.out.println("screen " + screen + ": " + activity.getClass().getSimpleName() + " -> " + png(activity.getWindow().getDecorView(), name));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // Only an AlertDialog has a title to print; other dialogs are saved without one.
            String title = dialog instanceof AlertDialog ? " \"" + shadowOf((AlertDialog) dialog).getTitle() + "\"" : "";
            System.out.println("  dialog" + title + " over it -> " + png(dialog.getWindow().getDecorView(), name + "-dialog"));
        }
    }

    private static File png(View view, String name) throws Exception {
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        // createBitmap throws if the view's width or height is 0, so the view must have been laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
