// Stand-in for the Google Mobile Ads load error (not the real library); never raised here, as loads do not fail.
package com.google.android.gms.ads;

public class LoadAdError {
}
