/*
 * Boosts the colour by 10% before the fade-map lookup, then multiplies it by 0.85 where the
 * vignette map's red is 0, rising to 1 where it is 1.
 */
package app.recycler.util.advanced;

import android.content.Context;

import com.renmevia.jesusphotoframesandeditors.R;

/** Amaro: brightened and faded, a light vignette. */
public class AmaroFilter extends TextureFilter {
    public AmaroFilter(Context context) {
        super(context,
                "float g = texture2D(inputImageTexture3, textureCoordinate).r;\n"
                + "v = curve(inputImageTexture2, c.rgb * 1.1) * mix(.85, 1., g);\n",
                R.drawable.fade_map, R.drawable.vignette_map);
    }
}
