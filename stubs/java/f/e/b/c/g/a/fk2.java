// Stand-in for AdMob's request parceler (not the real library): the request as the loader takes it.
package f.e.b.c.g.a;

import android.content.Context;

public class fk2 {
    public static jn2 a(Context context, jn2 request) {
        return request;
    }
}
