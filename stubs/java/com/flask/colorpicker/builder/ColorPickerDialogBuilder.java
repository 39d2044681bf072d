// Stand-in for the colour picker library's ColorPickerDialogBuilder (not the real library): a dialog holding
// the wheel. Its fields, constructor and helpers are private in the library; public here because the app uses them.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

public class ColorPickerDialogBuilder {
    public AlertDialog.Builder builder;
    public LinearLayout pickerContainer;
    public ColorPickerView colorPickerView;
    public LightnessSlider lightnessSlider;
    public AlphaSlider alphaSlider;
    public Integer[] initialColor = new Integer[5];

    public ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        pickerContainer = new LinearLayout(context);
        pickerContainer.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        pickerContainer.setPadding(pad, pad, pad, 0);
        colorPickerView = new ColorPickerView(context);
        pickerContainer.addView(colorPickerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        builder.setView(pickerContainer);
    }

    // index of the first set colour, 0 when none
    public int getStartOffset(Integer[] colours) {
        for (int i = 0; i < colours.length; i++) if (colours[i] != null) return i;
        return 0;
    }

    // the first set colour, white when none
    public int getStartColor(Integer[] colours) {
        Integer colour = colours[getStartOffset(colours)];
        return colour == null ? -1 : colour;
    }

    public static int getDimensionAsPx(Context context, int dimenId) {
        return context.getResources().getDimensionPixelSize(dimenId);
    }
}
