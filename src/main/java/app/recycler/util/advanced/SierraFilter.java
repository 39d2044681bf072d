/*
 * Maps through the fade map, keeps 80% of that colour and 20% of its luminance grey, then scales
 * it by 0.8 to 1 according to the vignette map's red.
 */
package app.recycler.util.advanced;

import android.content.Context;

import com.renmevia.jesusphotoframesandeditors.R;

/** Sierra: faded, a little muted, vignette. */
public class SierraFilter extends TextureFilter {
    public SierraFilter(Context context) {
        super(context,
                "float g = texture2D(inputImageTexture3, textureCoordinate).r;\n"
                + "v = curve(inputImageTexture2, c.rgb);\n"
                + "v = mix(vec3(dot(v, W)), v, .8) * mix(.8, 1., g);\n",
                R.drawable.fade_map, R.drawable.vignette_map);
    }
}
