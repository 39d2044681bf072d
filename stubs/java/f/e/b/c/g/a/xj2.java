// Stand-in for AdMob's wrapper of an ad listener (not the real library).
package f.e.b.c.g.a;

import f.e.b.c.a.c;

public class xj2 {
    public final c listener;

    public xj2(c listener) {
        this.listener = listener;
    }
}
