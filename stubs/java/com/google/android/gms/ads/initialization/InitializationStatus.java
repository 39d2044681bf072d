// Stand-in for the Google Mobile Ads start-up status (not the real library).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
