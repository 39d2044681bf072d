package app.recycler.util.advanced;

import android.content.Context;

import com.renmevia.jesusphotoframesandeditors.R;

/** Lord Kelvin: strongly warm (the warm map twice). */
public class LordKelvinFilter extends TextureFilter {
    public LordKelvinFilter(Context context) {
        super(context,
                "v = curve(inputImageTexture2, curve(inputImageTexture2, c.rgb));\n",
                R.drawable.warm_map);
    }
}
