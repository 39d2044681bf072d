/*
 * Runs each channel through the warm map and then the fade map; swapping the two drawables would
 * swap the order of the lookups.
 */
package app.recycler.util.advanced;

import android.content.Context;

import com.renmevia.jesusphotoframesandeditors.R;

/** Valencia: warm and faded. */
public class ValenciaFilter extends TextureFilter {
    public ValenciaFilter(Context context) {
        super(context,
                "v = curve(inputImageTexture3, curve(inputImageTexture2, c.rgb));\n",
                R.drawable.warm_map, R.drawable.fade_map);
    }
}
