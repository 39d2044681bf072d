// Stand-in for the colour picker library's lightness slider (not the real library): black to the full-lightness colour.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;

import com.flask.colorpicker.ColorPickerView;

public class LightnessSlider extends AbsCustomSlider {
    public LightnessSlider(Context context) {
        super(context);
    }

    @Override
    public void setColor(int colour) {
        float[] hsv = new float[3];
        Color.colorToHSV(colour, hsv);
        value = hsv[2];
        if (value > 0) { // black keeps the last hue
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
    protected void tell(ColorPickerView picker, float value) {
        picker.setLightness(value);
    }
}
