// Stand-in for AdMob's native ad loader builder (not the real library); U5 builds the loader (this same
// object), whose H5 loads: with no network the load succeeds with no content, told on the main looper.
package f.e.b.c.g.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class pl2 {
    public final Context context;
    public final String adUnitId;
    private i5 loadedListener;
    private xj2 adListener;

    public pl2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** Adds the native-ad-loaded listener. */
    public void J5(i5 listener) throws RemoteException {
        loadedListener = listener;
    }

    /** Sets the ad listener. */
    public void b5(xj2 listener) throws RemoteException {
        adListener = listener;
    }

    /** Builds the loader. */
    public pl2 U5() throws RemoteException {
        return this;
    }

    /** Loads one native ad: hands a new ad with null assets to the loaded listener. */
    public void H5(jn2 request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (loadedListener != null) loadedListener.listener.m(new a5());
                if (adListener != null) adListener.listener.B();
            }
        });
    }
}
