// Stand-in for AdMob's native loader-builder factory (not the real library): b makes the builder for the unit.
package f.e.b.c.g.a;

import android.content.Context;

public class wk2 {
    private final Context context;
    private final String adUnitId;

    public wk2(qk2 clients, Context context, String adUnitId, ta adapters) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public pl2 b(Context context, boolean remote) {
        return new pl2(this.context, adUnitId);
    }
}
