/*
 * Chains two lookups, first the fade map and then the warm map on its result, and finally raises
 * red by 5% and lowers green by 5%.
 */
package app.recycler.util.advanced;

import android.content.Context;

import com.renmevia.jesusphotoframesandeditors.R;

/** Nashville: faded, warm and pink. */
public class NashvilleFilter extends TextureFilter {
    public NashvilleFilter(Context context) {
        super(context,
                "v = curve(inputImageTexture3, curve(inputImageTexture2, c.rgb)) * vec3(1.05, .95, 1.);\n",
                R.drawable.fade_map, R.drawable.warm_map);
    }
}
