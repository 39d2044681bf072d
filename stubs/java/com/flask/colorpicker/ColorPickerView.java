// Stand-in for the colour picker library's ColorPickerView (not the real library): touch picks hue and saturation,
// the sliders set lightness and alpha.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.renderer.ColorWheelRenderer;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

import java.util.ArrayList;
import java.util.List;

// listeners, initialColors and colorSelection are private in the library; public here because the app sets them.
public class ColorPickerView extends View {
    /**
     * Only CIRCLE exists in this stub, unlike the library, whose WHEEL_TYPE also has FLOWER.
     */
    public enum WHEEL_TYPE { CIRCLE }

    public List<OnColorSelectedListener> listeners = new ArrayList<>();
    public Integer[] initialColors;
    public int colorSelection;
    private ColorWheelRenderer renderer = new ColorWheelRenderer();
    private int density = 10;
    private boolean border;
    private LightnessSlider lightnessSlider;
    private AlphaSlider alphaSlider;
    private final float[] hsv = {0, 0, 1};
    private float alpha = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setRenderer(ColorWheelRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setShowBorder(boolean border) {
        this.border = border;
        invalidate();
    }

    public void setLightnessSlider(LightnessSlider slider) {
        lightnessSlider = slider;
        slider.colorPicker = this;
        slider.setColor(getSelectedColor());
    }

    public void setAlphaSlider(AlphaSlider slider) {
        alphaSlider = slider;
        slider.colorPicker = this;
        slider.setColor(getSelectedColor());
    }

    public int getSelectedColor() {
        return Color.HSVToColor(Math.round(alpha * 255), hsv);
    }

    // Sets the colour; notify tells the listeners.
    public void setColor(int colour, boolean notify) {
        Color.colorToHSV(colour, hsv);
        alpha = Color.alpha(colour) / 255f;
        changed(notify);
    }

    public void setLightness(float value) {
        hsv[2] = value;
        changed(true);
    }

    public void setAlphaValue(float value) {
        alpha = value;
        changed(true);
    }

    private void changed(boolean notify) {
        int colour = getSelectedColor();
        if (initialColors != null && colorSelection >= 0 && colorSelection < initialColors.length) initialColors[colorSelection] = colour;
        if (lightnessSlider != null) lightnessSlider.setColor(colour);
        if (alphaSlider != null) alphaSlider.setColor(colour);
        invalidate();
        if (notify) for (OnColorSelectedListener listener : listeners) listener.onColorSelected(colour);
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f * (density - 1) / density;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getSize(widthSpec);
        if (MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED) w = (int) (300 * getResources().getDisplayMetrics().density);
        int h = w;
        if (MeasureSpec.getMode(heightSpec) != MeasureSpec.UNSPECIFIED) h = Math.min(w, MeasureSpec.getSize(heightSpec));
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = radius();
        if (r <= 0) return;
        renderer.draw(canvas, cx, cy, r, density, hsv[2], alpha);
        double angle = Math.toRadians(hsv[0]);
        float x = cx + (float) (Math.cos(angle) * hsv[1] * r), y = cy + (float) (Math.sin(angle) * hsv[1] * r);
        float dot = r / (density - 1) * 0.6f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getSelectedColor());
        canvas.drawCircle(x, y, dot, paint);
        if (border) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dot / 4);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x, y, dot, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawCircle(x, y, dot + dot / 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float r = radius();
        int action = event.getActionMasked();
        if (r > 0 && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)) {
            float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
            hsv[0] = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
            hsv[1] = (float) Math.min(1, Math.hypot(dx, dy) / r);
            changed(true);
        }
        return true;
    }
}
