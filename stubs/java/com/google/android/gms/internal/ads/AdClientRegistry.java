// Stand-in for the Google Mobile Ads SDK's shared client registry (not the real library; descriptive name
// for an obfuscated class): INSTANCE holds the client factory.
package com.google.android.gms.internal.ads;

public class AdClientRegistry {
    public static final AdClientRegistry INSTANCE = new AdClientRegistry();

    public final AdClientFactory clientFactory = new AdClientFactory();
}
