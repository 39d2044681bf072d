// Stand-in for the Google Mobile Ads SDK's request parceler (not the real library; descriptive name for an
// obfuscated class): the request as the loader takes it.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdRequestParcelFactory {
    public static AdRequestData create(Context context, AdRequestData request) {
        return request;
    }
}
