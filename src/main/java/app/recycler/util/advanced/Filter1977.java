/*
 * Maps the colour through the fade map, scales red by 1.1 and green by 0.95, then adds 0.05 red
 * and 0.03 blue.
 */
package app.recycler.util.advanced;

import android.content.Context;

import com.renmevia.jesusphotoframesandeditors.R;

/** 1977: faded with a rosy tint. */
public class Filter1977 extends TextureFilter {
    public Filter1977(Context context) {
        super(context,
                "v = curve(inputImageTexture2, c.rgb) * vec3(1.1, .95, 1.) + vec3(.05, 0., .03);\n",
                R.drawable.fade_map);
    }
}
