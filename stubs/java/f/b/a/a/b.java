// Stand-in for the Play install referrer client (not the real library): its state and the service
// connection b_2, which reports 0 to the listener once the Play Store's service is connected.
package f.b.a.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

public class b {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a_4 = 0;
    public Context b_3;
    /** The connected service. */
    public Object c;
    /** The service connection. */
    public Object d;

    public b(Context context) {
        b_3 = context.getApplicationContext();
    }

    public class b_2 implements ServiceConnection {
        private final f.b.a.a.c listener;

        public b_2(f.b.a.a.c listener, Object unused) {
            this.listener = listener;
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            b.this.c = service;
            b.this.a_4 = 2;
            listener.a(0);
        }

        public void onServiceDisconnected(ComponentName name) {
            b.this.c = null;
            b.this.a_4 = 0;
        }
    }
}
