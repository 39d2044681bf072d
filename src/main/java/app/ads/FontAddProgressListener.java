package app.ads;

import com.renmevia.jesusphotoframesandeditors.FontAddActivity;

public class FontAddProgressListener implements f.d.a.e {

    public FontAddProgressListener(FontAddActivity activity) {
    }

    /**
     * Every value passed to a is ignored; nothing is stored or shown.
     */
    @Override
    public void a(int i) {

    }
}
