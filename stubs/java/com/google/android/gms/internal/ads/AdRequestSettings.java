// Stand-in for the Google Mobile Ads SDK's request settings, behind AdRequest.Builder (not the real
// library; descriptive name for an obfuscated class): the test device ids.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequestSettings {
    public final List<String> testDevices = new ArrayList<>();
}
