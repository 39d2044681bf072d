/*
 * Maps each channel through the contrast map, moves it 30% toward its luminance grey (W weights),
 * then scales red by 1.05 and blue by 0.95.
 */
package app.recycler.util.advanced;

import android.content.Context;

import com.renmevia.jesusphotoframesandeditors.R;

/** Brannan: high contrast, partly desaturated, a little warm. */
public class BrannanFilter extends TextureFilter {
    public BrannanFilter(Context context) {
        super(context,
                "v = curve(inputImageTexture2, c.rgb);\n"
                + "v = mix(v, vec3(dot(v, W)), .3) * vec3(1.05, 1., .95);\n",
                R.drawable.contrast_map);
    }
}
