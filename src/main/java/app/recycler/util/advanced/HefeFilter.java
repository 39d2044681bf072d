/*
 * Maps the colour through the contrast map, raises red by 5% and lowers blue by 10%, then
 * multiplies the result by the vignette map's red value.
 */
package app.recycler.util.advanced;

import android.content.Context;

import com.renmevia.jesusphotoframesandeditors.R;

/** Hefe: contrast, warm, vignette. */
public class HefeFilter extends TextureFilter {
    public HefeFilter(Context context) {
        super(context,
                "float g = texture2D(inputImageTexture3, textureCoordinate).r;\n"
                + "v = curve(inputImageTexture2, c.rgb) * vec3(1.05, 1., .9) * g;\n",
                R.drawable.contrast_map, R.drawable.vignette_map);
    }
}
