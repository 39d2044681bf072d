// Stand-in for Glide's request manager under its obfuscated name (not the real library).
package f.c.a;

import android.content.Context;
import android.net.Uri;

public class h_2 {
    private final Context context;

    h_2(Context context) {
        this.context = context;
    }

    // a drawable request with no model yet
    public g_2 i() {
        return new g_2(context);
    }

    public g_2 k(Uri uri) {
        g_2 request = i();
        request.G = uri;
        request.K = true;
        return request;
    }
}
