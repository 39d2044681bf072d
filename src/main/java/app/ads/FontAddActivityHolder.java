package app.ads;

import android.content.DialogInterface;

import com.renmevia.jesusphotoframesandeditors.FontAddActivity;

/**
 * Holds the activity in a final field set once at construction.
 */
public class FontAddActivityHolder implements f.d.a.h.a {

    public final FontAddActivity activity;

    public FontAddActivityHolder(FontAddActivity activity) {
        this.activity = activity;
    }

    /**
     * OK in the colour picker gives the chosen colour to the text.
     */
    @Override
    public void a(DialogInterface dialog, int colour, Integer[] colours) {
        activity.textInput.setTextColor(colour);
    }
}
