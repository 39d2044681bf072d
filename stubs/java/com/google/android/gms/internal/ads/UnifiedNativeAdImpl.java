// Stand-in for the Google Mobile Ads SDK's native ad (not the real library; the SDK's own class has an
// obfuscated name): loaded with no content, so every asset is null.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class UnifiedNativeAdImpl extends UnifiedNativeAd {
    /** The ad's remote side, which can be destroyed. */
    public static class Remote {
        public boolean destroyed;

        public void destroy() throws RemoteException {
            destroyed = true;
        }
    }

    public final Remote remote = new Remote();
    /** Icon, null when the ad has none. */
    public NativeAd.Image icon;

    public String getAdvertiser() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public String getHeadline() {
        return null;
    }

    public NativeAd.Image getIcon() {
        return icon;
    }

    public String getPrice() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getStore() {
        return null;
    }
}
