// Stand-in for the Google Mobile Ads SDK's mediation adapter creator (not the real library; descriptive
// name for an obfuscated class); there are no adapters here.
package com.google.android.gms.internal.ads;

public class MediationAdapterCreator {
}
