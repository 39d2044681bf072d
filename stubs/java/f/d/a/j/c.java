// Stand-in for the colour picker library's lightness slider (not the real library): black to the full-lightness colour.
package f.d.a.j;

import android.content.Context;
import android.graphics.Color;

public class c extends a {
    public c(Context context) {
        super(context);
    }

    @Override
    public void setColor(int colour) {
        float[] hsv = new float[3];
        Color.colorToHSV(colour, hsv);
        v = hsv[2];
        if (v > 0) { // black keeps the last hue
            hsv[2] = 1;
            end = Color.HSVToColor(hsv);
        }
        invalidate();
    }

    @Override
    protected int start() {
        return Color.BLACK;
    }

    @Override
    protected void tell(f.d.a.c picker, float value) {
        picker.setLightness(value);
    }
}
