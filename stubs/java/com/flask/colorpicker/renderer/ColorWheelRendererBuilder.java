// Stand-in for the colour picker library's renderer factory (not the real library).
package com.flask.colorpicker.renderer;

import com.flask.colorpicker.ColorPickerView;

public class ColorWheelRendererBuilder {
    public static ColorWheelRenderer getRenderer(ColorPickerView.WHEEL_TYPE wheelType) {
        return new ColorWheelRenderer();
    }
}
