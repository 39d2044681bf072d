// Stand-in for the Google Mobile Ads SDK's wrapper of an ad listener (not the real library; descriptive
// name for an obfuscated class).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;

public class AdListenerWrapper {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}
