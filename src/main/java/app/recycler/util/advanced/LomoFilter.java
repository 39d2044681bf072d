/*
 * Maps through the contrast map, lifts green 5% and drops blue 5%, then multiplies by the vignette
 * value squared, so 0.5 there gives a factor of 0.25.
 */
package app.recycler.util.advanced;

import android.content.Context;

import com.renmevia.jesusphotoframesandeditors.R;

/** Lomo: strong contrast and a heavy vignette. */
public class LomoFilter extends TextureFilter {
    public LomoFilter(Context context) {
        super(context,
                "float g = texture2D(inputImageTexture3, textureCoordinate).r;\n"
                + "v = curve(inputImageTexture2, c.rgb) * vec3(1., 1.05, .95) * g * g;\n",
                R.drawable.contrast_map, R.drawable.vignette_map);
    }
}
