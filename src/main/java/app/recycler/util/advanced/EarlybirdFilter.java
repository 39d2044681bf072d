/*
 * Runs the colour through the warm map, moves it 15% toward its luminance grey, then multiplies
 * all channels by the vignette map's red value, so a black vignette texel gives black.
 */
package app.recycler.util.advanced;

import android.content.Context;

import com.renmevia.jesusphotoframesandeditors.R;

/** Earlybird: warm, slightly muted, vignette. */
public class EarlybirdFilter extends TextureFilter {
    public EarlybirdFilter(Context context) {
        super(context,
                "float g = texture2D(inputImageTexture3, textureCoordinate).r;\n"
                + "v = curve(inputImageTexture2, c.rgb);\n"
                + "v = mix(v, vec3(dot(v, W)), .15) * g;\n",
                R.drawable.warm_map, R.drawable.vignette_map);
    }
}
