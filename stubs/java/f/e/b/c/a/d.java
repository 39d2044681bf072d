// Stand-in for AdMob's native ad loader (not the real library): the context and the built loader b,
// whose H5 starts the load.
package f.e.b.c.a;

import android.content.Context;

import f.e.b.c.g.a.pl2;

public class d {
    public final Context a_4;
    public final pl2 b;

    public d(Context context, pl2 loader) {
        a_4 = context;
        b = loader;
    }
}
