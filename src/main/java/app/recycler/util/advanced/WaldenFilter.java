/*
 * Maps through the fade map, then blends 15% toward the fixed pale yellow (1, 0.95, 0.6), which
 * lifts dark tones the most.
 */
package app.recycler.util.advanced;

import android.content.Context;

import com.renmevia.jesusphotoframesandeditors.R;

/** Walden: faded with a yellow wash. */
public class WaldenFilter extends TextureFilter {
    public WaldenFilter(Context context) {
        super(context,
                "v = mix(curve(inputImageTexture2, c.rgb), vec3(1., .95, .6), .15);\n",
                R.drawable.fade_map);
    }
}
