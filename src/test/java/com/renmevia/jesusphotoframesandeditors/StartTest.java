/*
 * Tests the splash screen under Robolectric: with no network, with a served settings answer, with
 * an answer that brings up the update dialog, and with a server that is absent or fails. Each test
 * builds SplashActivity, moves the looper clock forward with the AppTest helpers, then checks
 * which activity the splash started and whether it is finishing. A parsed answer lands in the
 * shared static Constant.adsModel, which the tests read once the splash is done.
 */
package com.renmevia.jesusphotoframesandeditors;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the splash waits 1.5 s, then asks the ads-settings server or goes straight to the main screen. */
public class StartTest extends AppTest {

    @Test
    public void offlineGoesToTheMainScreenAfterTheDelay() {
        offline();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 1400 ms, just under the 1.5 s delay, nothing may have been started yet; the next 100
        // ms reach the delay exactly.
        idleFor(1400);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(100);
        follow(splash, JesusPhotoMainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void answerIsParsedAndOpensTheMainScreen() throws Exception {
        serve(settings(true, "facebook", 1));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleFor(1500);
        // The answer comes after the delay, so the test waits for the splash to finish rather than
        // for a fixed time.
        idleUntil(() -> splash.isFinishing());
        assertTrue(Constant.adsModel.isStatus());
        assertEquals("facebook", Constant.adsModel.getDataModel().getAdd_status());
        assertEquals("11_44", Constant.adsModel.getDataModel().getFb_rectangle_banner());
        assertEquals(JesusPhotoMainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newerAppVersionAsksForTheUpdate() throws Exception {
        // Unlike the previous test's settings, these lead to the update dialog instead of the main
        // screen.
        serve(settings(false, "admob", 2));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleFor(1500);
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Update App", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // getNextStartedActivity removes the intent it returns, so the final null check sees only
        // activities started after the store.
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + splash.getPackageName(), store.getDataString());
        // Going to the store leaves the splash open; only the negative button finishes it.
        assertFalse(splash.isFinishing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void failingServerStillOpensTheMainScreen() throws Exception {
        // No answer is served in this first part, yet the splash must still move on.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleFor(1500);
        idleUntil(() -> splash.isFinishing());
        follow(splash, JesusPhotoMainActivity.class);

        // an HTTP error status: an answer with no settings in it
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), URI.create(Constant.baseAdsUrl()).getPort()), 0);
        // Listens on the loopback port taken from Constant.baseAdsUrl() and answers every path
        // with status 500 and, by the -1 length, no body.
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        try {
            SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
            idleFor(1500);
            idleUntil(() -> again.isFinishing());
            follow(again, JesusPhotoMainActivity.class);
            // A failed answer leaves the shared settings model unset.
            assertNull(Constant.adsModel);
        } finally {
            // stop(0) closes the server at once, so the port is free for later tests.
            server.stop(0);
        }
    }
}
