// Stand-in for the colour picker library's alpha slider (not the real library): transparent to opaque colour.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;

import com.flask.colorpicker.ColorPickerView;

public class AlphaSlider extends AbsCustomSlider {
    public AlphaSlider(Context context) {
        super(context);
    }

    @Override
    public void setColor(int colour) {
        value = Color.alpha(colour) / 255f;
        end = colour | 0xFF000000;
        invalidate();
    }

    @Override
    protected int start() {
        return end & 0x00FFFFFF;
    }

    @Override
    protected void tell(ColorPickerView picker, float value) {
        picker.setAlphaValue(value);
    }
}
