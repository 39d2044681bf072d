// Stand-in for the Play install referrer state listener (not the real library): 0 = connected.
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);
}
