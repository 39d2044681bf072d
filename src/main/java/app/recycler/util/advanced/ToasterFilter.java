/*
 * Maps through the warm map and tints it by (1.1, 0.95, 0.85), then multiplies by 0.7 at a black
 * vignette texel up to 1.1 at white; values above 1 are clamped.
 */
package app.recycler.util.advanced;

import android.content.Context;

import com.renmevia.jesusphotoframesandeditors.R;

/** Toaster: hot, bright middle, burnt edges. */
public class ToasterFilter extends TextureFilter {
    public ToasterFilter(Context context) {
        super(context,
                "float g = texture2D(inputImageTexture3, textureCoordinate).r;\n"
                + "v = curve(inputImageTexture2, c.rgb) * vec3(1.1, .95, .85) * mix(.7, 1.1, g);\n",
                R.drawable.warm_map, R.drawable.vignette_map);
    }
}
