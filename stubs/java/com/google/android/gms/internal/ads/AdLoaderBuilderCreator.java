// Stand-in for the Google Mobile Ads SDK's native loader-builder factory (not the real library; descriptive
// name for an obfuscated class): create makes the builder for the unit.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdLoaderBuilderCreator {
    private final Context context;
    private final String adUnitId;

    public AdLoaderBuilderCreator(AdClientFactory clients, Context context, String adUnitId,
            MediationAdapterCreator adapters) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public RemoteAdLoaderBuilder create(Context context, boolean remote) {
        return new RemoteAdLoaderBuilder(this.context, adUnitId);
    }
}
