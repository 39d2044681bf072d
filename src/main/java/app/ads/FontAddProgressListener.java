package app.ads;

import com.flask.colorpicker.OnColorSelectedListener;
import com.renmevia.jesusphotoframesandeditors.FontAddActivity;

public class FontAddProgressListener implements OnColorSelectedListener {

    public FontAddProgressListener(FontAddActivity activity) {
    }

    /**
     * Every value passed to onColorSelected is ignored; nothing is stored or shown.
     */
    @Override
    public void onColorSelected(int i) {

    }
}
