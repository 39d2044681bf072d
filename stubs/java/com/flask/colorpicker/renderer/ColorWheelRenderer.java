// Stand-in for the colour picker library's wheel renderer (not the real library): draws the wheel as rings of dots.
package com.flask.colorpicker.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class ColorWheelRenderer {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // density rings of dots: hue round the centre, saturation outward, at the given lightness and alpha
    public void draw(Canvas canvas, float cx, float cy, float radius, int density, float value, float alpha) {
        float step = radius / (density - 1);
        float[] hsv = {0, 0, value};
        int a = Math.round(alpha * 255);
        for (int i = 0; i < density; i++) {
            float r = i * step;
            hsv[1] = i / (float) (density - 1);
            int n = Math.max(1, (int) (2 * Math.PI * r / step));
            float dot = step / 2 * 0.9f;
            for (int m = 0; m < n; m++) {
                double angle = 2 * Math.PI * m / n;
                hsv[0] = (float) Math.toDegrees(angle);
                paint.setColor(Color.HSVToColor(a, hsv));
                canvas.drawCircle(cx + (float) (r * Math.cos(angle)), cy + (float) (r * Math.sin(angle)), dot, paint);
            }
        }
    }
}
