/*
 * Maps through the contrast map, scales red and green by 1.05 and blue by 0.9, adds up to 0.08
 * blue in dark blue channels (0.08·(1 − v.b)), then multiplies by the vignette value.
 */
package app.recycler.util.advanced;

import android.content.Context;

import com.renmevia.jesusphotoframesandeditors.R;

/** X-Pro II: cross-processed, contrast, blue shadows, vignette. */
public class XproIIFilter extends TextureFilter {
    public XproIIFilter(Context context) {
        super(context,
                "float g = texture2D(inputImageTexture3, textureCoordinate).r;\n"
                + "v = curve(inputImageTexture2, c.rgb);\n"
                + "v = v * vec3(1.05, 1.05, .9) + vec3(0., 0., .08) * (1. - v);\n"
                + "v *= g;\n",
                R.drawable.contrast_map, R.drawable.vignette_map);
    }
}
