// Stand-in for FishBun's builder under its obfuscated name (not the real library): a(adapter) gives the launcher.
package f.a.a;

import android.app.Activity;

public class c {
    private final Activity activity;

    public c(Activity activity, Object fragment, Object other) {
        this.activity = activity;
    }

    public d a(f.a.a.h.a.a.a adapter) {
        return new d(activity);
    }
}
