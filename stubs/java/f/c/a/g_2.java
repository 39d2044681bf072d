// Stand-in for Glide's request builder under its obfuscated name (not the real library): G model,
// K model set, B context; B(view) hands on to the same loader as com.bumptech.glide.RequestBuilder.
package f.c.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

public class g_2 {
    public Object G;
    public boolean K;
    public Context B;
    private int width, height;

    g_2(Context context) {
        B = context;
    }

    public g_2 a(f.c.a.p.e options) {
        if (options.width > 0) {
            width = options.width;
            height = options.height;
        }
        return this;
    }

    public void B(ImageView view) {
        RequestBuilder.<Drawable>load(B, K ? G : null, width, height, 0, 0, null, view);
    }
}
