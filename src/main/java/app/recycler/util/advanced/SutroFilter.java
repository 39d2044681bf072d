/*
 * Maps through the contrast map, moves 30% toward grey, lowers green by 10% and raises blue by 5%,
 * then multiplies by the vignette map's red value.
 */
package app.recycler.util.advanced;

import android.content.Context;

import com.renmevia.jesusphotoframesandeditors.R;

/** Sutro: dark purple-brown tones, vignette. */
public class SutroFilter extends TextureFilter {
    public SutroFilter(Context context) {
        super(context,
                "float g = texture2D(inputImageTexture3, textureCoordinate).r;\n"
                + "v = curve(inputImageTexture2, c.rgb);\n"
                + "v = mix(v, vec3(dot(v, W)), .3) * vec3(1., .9, 1.05) * g;\n",
                R.drawable.contrast_map, R.drawable.vignette_map);
    }
}
