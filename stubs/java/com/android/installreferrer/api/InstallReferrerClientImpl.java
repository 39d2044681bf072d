// Stand-in for the Play install referrer client (not the real library): its state and the service
// connection, which reports 0 to the listener once the Play Store's service is connected.
package com.android.installreferrer.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

public class InstallReferrerClientImpl {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int clientState = 0;
    public Context mApplicationContext;
    /** The connected service. */
    public Object service;
    public Object serviceConnection;

    public InstallReferrerClientImpl(Context context) {
        mApplicationContext = context.getApplicationContext();
    }

    public class InstallReferrerServiceConnection implements ServiceConnection {
        private final InstallReferrerStateListener mListener;

        public InstallReferrerServiceConnection(InstallReferrerStateListener listener) {
            this.mListener = listener;
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            InstallReferrerClientImpl.this.service = service;
            InstallReferrerClientImpl.this.clientState = 2;
            mListener.onInstallReferrerSetupFinished(0);
        }

        public void onServiceDisconnected(ComponentName name) {
            InstallReferrerClientImpl.this.service = null;
            InstallReferrerClientImpl.this.clientState = 0;
        }
    }
}
