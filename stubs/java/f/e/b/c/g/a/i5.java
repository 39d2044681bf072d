// Stand-in for AdMob's wrapper of the native-ad-loaded listener (not the real library).
package f.e.b.c.g.a;

import f.e.b.c.a.v.k_2;

public class i5 {
    public final k_2.a listener;

    public i5(k_2.a listener) {
        this.listener = listener;
    }
}
