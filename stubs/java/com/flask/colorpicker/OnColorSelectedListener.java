// Stand-in for the colour picker library's OnColorSelectedListener (not the real library).
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
