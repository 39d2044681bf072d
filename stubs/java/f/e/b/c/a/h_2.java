// Stand-in for AdMob's banner view under its obfuscated name (not the real library): the same empty
// banner as com.google.android.gms.ads.AdView, with the obfuscated method names.
package f.e.b.c.a;

import android.content.Context;

import com.google.android.gms.ads.AdView;

public class h_2 extends AdView {

    public h_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 size) {
        setMinimumHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }

    /** Loads the banner. */
    public void b(e request) {
        loaded = true;
    }

    /** Pauses. */
    public void c() {
        pause();
    }

    /** Resumes. */
    public void d() {
        resume();
    }

    /** Destroys. */
    public void a() {
        destroy();
    }
}
