// Stand-in for AdMob's native ad (not the real library): loaded with no content, so every asset is null.
package f.e.b.c.g.a;

import android.os.RemoteException;

import f.e.b.c.a.v.k_2;

public class a5 extends k_2 {
    /** The ad's remote side, which can be destroyed. */
    public static class Remote {
        public boolean destroyed;

        public void destroy() throws RemoteException {
            destroyed = true;
        }
    }

    public final Remote a_4 = new Remote();
    /** Icon, null when the ad has none. */
    public c3 c;

    public String a() {
        return null;
    }

    public String b() {
        return null;
    }

    public String c() {
        return null;
    }

    public String d() {
        return null;
    }

    public String e() {
        return null;
    }

    public Double f() {
        return null;
    }

    public String g() {
        return null;
    }
}
