/*
 * Reduces the colour to its luminance grey with the W weights, then passes that value through the
 * contrast map for each channel.
 */
package app.recycler.util.advanced;

import android.content.Context;

import com.renmevia.jesusphotoframesandeditors.R;

/** Inkwell: black and white with contrast. */
public class InkwellFilter extends TextureFilter {
    public InkwellFilter(Context context) {
        super(context,
                "v = curve(inputImageTexture2, vec3(dot(c.rgb, W)));\n",
                R.drawable.contrast_map);
    }
}
