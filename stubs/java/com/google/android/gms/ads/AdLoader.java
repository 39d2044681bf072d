// Stand-in for the Google Mobile Ads native ad loader (not the real library): the context and the built
// remote loader, whose loadAd starts the load (the app inlines AdLoader.loadAd, so both are reachable).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.RemoteAdLoaderBuilder;

public class AdLoader {
    public final Context context;
    public final RemoteAdLoaderBuilder loader;

    public AdLoader(Context context, RemoteAdLoaderBuilder loader) {
        this.context = context;
        this.loader = loader;
    }
}
