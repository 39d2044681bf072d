// Stand-in for AdMob's native ad image (not the real library): its drawable.
package f.e.b.c.g.a;

import android.graphics.drawable.Drawable;

public class c3 {
    public Drawable b_3;
}
