// Stand-in for AdMob's banner view (not the real library): an empty view of the size's height that
// records its load and state; there is no network, so it has no content.
package f.e.b.c.a;

import android.content.Context;
import android.widget.FrameLayout;

public class h_2 extends FrameLayout {
    public String adUnitId;
    public boolean loaded;
    public boolean paused;
    public boolean destroyed;

    public h_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 size) {
        setMinimumHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads the banner. */
    public void b(e request) {
        loaded = true;
    }

    /** Pauses. */
    public void c() {
        paused = true;
    }

    /** Resumes. */
    public void d() {
        paused = false;
    }

    /** Destroys. */
    public void a() {
        destroyed = true;
    }
}
