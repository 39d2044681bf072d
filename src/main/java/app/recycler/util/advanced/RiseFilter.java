/*
 * After the warm map it applies v' = 1 − (1 − v)(1 − 0.25v), which brightens mid-tones but keeps 0
 * and 1 (0.5 becomes 0.5625), then multiplies by a 0.9-to-1 vignette factor.
 */
package app.recycler.util.advanced;

import android.content.Context;

import com.renmevia.jesusphotoframesandeditors.R;

/** Rise: warm glow, brightened, soft vignette. */
public class RiseFilter extends TextureFilter {
    public RiseFilter(Context context) {
        super(context,
                "float g = texture2D(inputImageTexture3, textureCoordinate).r;\n"
                + "v = curve(inputImageTexture2, c.rgb);\n"
                + "v = 1. - (1. - v) * (1. - .25 * v);\n"
                + "v *= mix(.9, 1., g);\n",
                R.drawable.warm_map, R.drawable.vignette_map);
    }
}
