// Stand-in for the Google Mobile Ads SDK's client factory (not the real library; descriptive name for an
// obfuscated class); nothing to make without a network.
package com.google.android.gms.internal.ads;

public class AdClientFactory {
}
