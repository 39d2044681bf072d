/*
 * Maps the colour through the cool map, then multiplies it by a factor from 0.8 where the vignette
 * map's red is 0 to 1 where it is 1.
 */
package app.recycler.util.advanced;

import android.content.Context;

import com.renmevia.jesusphotoframesandeditors.R;

/** Hudson: cool tone, soft vignette. */
public class HudsonFilter extends TextureFilter {
    public HudsonFilter(Context context) {
        super(context,
                "float g = texture2D(inputImageTexture3, textureCoordinate).r;\n"
                + "v = curve(inputImageTexture2, c.rgb) * mix(.8, 1., g);\n",
                R.drawable.cool_map, R.drawable.vignette_map);
    }
}
