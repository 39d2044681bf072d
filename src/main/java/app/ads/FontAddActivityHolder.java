package app.ads;

import com.renmevia.jesusphotoframesandeditors.FontAddActivity;

/**
 * Holds the activity in a final field set once at construction.
 */
public class FontAddActivityHolder implements f.d.a.h.a {

    public final FontAddActivity activity;

    public FontAddActivityHolder(FontAddActivity activity) {
        this.activity = activity;
    }
}
