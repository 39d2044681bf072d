// Stand-in for the Google Mobile Ads interstitial (not the real library): a load succeeds with no content,
// told to the listener on the main looper (so a listener set right after the load hears it); show counts
// it in shown and reports it closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    public String adUnitId;
    public int shown;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                loaded = true;
                if (listener != null) listener.onAdLoaded();
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows: closed at once. */
    public void show() {
        if (!loaded) return;
        loaded = false;
        shown++;
        if (listener != null) listener.onAdClosed();
    }
}
