// Stand-in for the Google Mobile Ads SDK's request, behind AdRequest (not the real library; descriptive
// name for an obfuscated class), made from its settings.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequestData {
    public final List<String> testDeviceIds;

    public AdRequestData(AdRequestSettings settings) {
        testDeviceIds = new ArrayList<>(settings.testDevices);
    }
}
