// Stand-in for the colour picker library's slider base (not the real library): a bar dragged to set a value 0..1.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.ColorPickerView;

public abstract class AbsCustomSlider extends View {
    public ColorPickerView colorPicker; // the picker told of changes
    protected float value = 1; // value 0..1
    protected int end = Color.WHITE; // colour at value 1
    private boolean border;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AbsCustomSlider(Context context) {
        super(context);
    }

    public abstract void setColor(int colour);

    protected abstract int start(); // colour at value 0

    protected abstract void tell(ColorPickerView picker, float value);

    public void setShowBorder(boolean border) {
        this.border = border;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), r = h / 2, left = r, right = getWidth() - r;
        if (right <= left) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(left, h / 3, right, h * 2 / 3, paint);
        paint.setShader(new LinearGradient(left, 0, right, 0, start(), end, Shader.TileMode.CLAMP));
        canvas.drawRect(left, h / 3, right, h * 2 / 3, paint);
        paint.setShader(null);
        float x = left + value * (right - left);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(x, r, r * 0.7f, paint);
        if (border) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            paint.setColor(Color.DKGRAY);
            canvas.drawRect(left, h / 3, right, h * 2 / 3, paint);
            canvas.drawCircle(x, r, r * 0.7f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float r = getHeight() / 2f, w = getWidth() - 2 * r;
        if (w <= 0) return false;
        value = Math.max(0, Math.min(1, (event.getX() - r) / w));
        invalidate();
        if (colorPicker != null) tell(colorPicker, value);
        return true;
    }
}
