// Stand-in for OneSignal push messaging (not the real library): records the context and app id it is given.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static Context appContext;
    public static String appId;

    public static void initWithContext(Context context) {
        appContext = context;
    }

    public static void setAppId(String id) {
        appId = id;
    }
}
