package app.ads;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

import com.renmevia.jesusphotoframesandeditors.FontAddActivity;

/**
 * Holds the activity in a final field set once at construction.
 */
public class FontAddActivityHolder implements ColorPickerClickListener {

    public final FontAddActivity activity;

    public FontAddActivityHolder(FontAddActivity activity) {
        this.activity = activity;
    }

    /**
     * OK in the colour picker gives the chosen colour to the text.
     */
    @Override
    public void onClick(DialogInterface dialog, int colour, Integer[] colours) {
        activity.textInput.setTextColor(colour);
    }
}
