/*
 * Sets up process-wide services before any screen runs: multidex loading is installed as the base
 * context is attached, then onCreate starts the Audience Network and Google Mobile Ads SDKs and
 * initializes OneSignal with the application context and its app id.
 */
package com.renmevia.jesusphotoframesandeditors;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.onesignal.OneSignal;

public class MyApplication extends MultiDexApplication {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
        // The completion callback is empty, so nothing waits for ad initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        OneSignal.initWithContext(getApplicationContext());
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
    }
}
