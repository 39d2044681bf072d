// Stand-in for the Google Mobile Ads SDK's remote native ad loader builder (not the real library;
// descriptive name for an obfuscated class); build makes the loader (this same object), whose loadAd
// loads: with no network the load succeeds with no content, told on the main looper.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class RemoteAdLoaderBuilder {
    public final Context context;
    public final String adUnitId;
    private UnifiedNativeAdLoadedListenerWrapper loadedListener;
    private AdListenerWrapper adListener;

    public RemoteAdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void addUnifiedNativeAdLoadedListener(UnifiedNativeAdLoadedListenerWrapper listener)
            throws RemoteException {
        loadedListener = listener;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    public RemoteAdLoaderBuilder build() throws RemoteException {
        return this;
    }

    /** Loads one native ad: hands a new ad with null assets to the loaded listener. */
    public void loadAd(AdRequestData request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (loadedListener != null) loadedListener.listener.onUnifiedNativeAdLoaded(new UnifiedNativeAdImpl());
                if (adListener != null) adListener.listener.onAdLoaded();
            }
        });
    }
}
