// Stand-in for Glide's entry point under its obfuscated name (not the real library): e(context) gives a request manager.
package f.c.a;

import android.content.Context;

public class b {
    public static h_2 e(Context context) {
        return new h_2(context);
    }
}
