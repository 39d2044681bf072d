/*
 * Shows one bitmap that the user can drag, pinch and turn, all through a single Matrix that maps
 * bitmap pixels to view pixels. setBitmap clears the placed flag, and the next onDraw on a
 * laid-out view fits the picture before drawing it. onTouchEvent returns false until that first
 * fit, so drawing must happen before gestures work. The touch cases share lastX, lastY, lastDist
 * and lastAngle across events, and each MOVE composes only the change since the previous event
 * onto the matrix. The listener is stored but no method here calls it.
 */
package app.editor.core.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A picture laid over the editor (it fills the layout and is saved with it). It starts fitted in
 * the middle; one finger moves it, two scale and turn it. A touch that starts outside the picture
 * is left to the views below. While in edit a border is drawn round it.
 */
public class StickerView extends View {

    /** Told about the sticker's operations; the editor needs none so far. */
    public interface OperationListener {
    }

    private Bitmap bitmap;
    private OperationListener listener;
    /**
     * placed is false until onDraw has computed the first fit, and touches are refused while it is
     * false.
     */
    private boolean inEdit, placed;
    /**
     * Gestures are composed with post- calls so each one acts in view coordinates on top of
     * everything done before.
     */
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * lastX and lastY hold the single finger's position or the two-finger midpoint; lastDist and
     * lastAngle are measured between pointers 0 and 1.
     */
    private float lastX, lastY, lastDist, lastAngle;

    public StickerView(Context context) {
        super(context);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(Color.WHITE);
        // Two density-independent pixels turned into real pixels, e.g. 6 px on a density-3 screen.
        border.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // The new bitmap is fitted again on the next draw, discarding any earlier moves, scaling
        // and rotation.
        placed = false;
        invalidate();
    }

    public void setOperationListener(OperationListener listener) {
        this.listener = listener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before layout the width is 0, so fitting then would give a scale of 0; the fit waits for
        // a real size.
        if (bitmap == null || getWidth() == 0) return;
        if (!placed) {
            // fit into half the view, centred
            float s = Math.min(getWidth() / 2f / bitmap.getWidth(), getHeight() / 2f / bitmap.getHeight());
            matrix.setScale(s, s);
            matrix.postTranslate((getWidth() - bitmap.getWidth() * s) / 2, (getHeight() - bitmap.getHeight() * s) / 2);
            placed = true;
        }
        canvas.drawBitmap(bitmap, matrix, paint);
        if (inEdit) {
            float w = bitmap.getWidth(), h = bitmap.getHeight();
            // Four edges as endpoint pairs, the layout drawLines expects; the corners go through
            // the matrix so the border follows rotation and scale.
            float[] p = {0, 0, w, 0, w, 0, w, h, w, h, 0, h, 0, h, 0, 0};
            matrix.mapPoints(p);
            canvas.drawLines(p, border);
        }
    }

    /**
     * Maps the touch back into bitmap space with the inverse matrix, so the hit test stays exact
     * when the picture is rotated; a matrix that cannot be inverted counts as no hit.
     */
    private boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) return false;
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= bitmap.getWidth() && p[1] <= bitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false on ACTION_DOWN means this view gets no further events of that gesture,
        // so they go to the views below.
        if (bitmap == null || !placed) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!contains(e.getX(), e.getY())) return false;
                lastX = e.getX();
                lastY = e.getY();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger sets the two-finger baseline; a third finger changes
                // nothing, and later moves still use pointers 0 and 1.
                if (e.getPointerCount() == 2) {
                    lastDist = distance(e);
                    lastAngle = angle(e);
                    lastX = (e.getX(0) + e.getX(1)) / 2;
                    lastY = (e.getY(0) + e.getY(1)) / 2;
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP: {
                // carry on moving with the finger that stays
                int keep = e.getActionIndex() == 0 ? 1 : 0;
                lastX = e.getX(keep);
                lastY = e.getY(keep);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (e.getPointerCount() >= 2) {
                    float mx = (e.getX(0) + e.getX(1)) / 2, my = (e.getY(0) + e.getY(1)) / 2;
                    float dist = distance(e), angle = angle(e);
                    // Translate, scale and rotate all pivot on the current midpoint so the picture
                    // follows the fingers. For example, the fingers going from 100 to 150 px apart
                    // scale it by 1.5. The lastDist check avoids dividing by zero when both
                    // fingers started on the same spot.
                    matrix.postTranslate(mx - lastX, my - lastY);
                    if (lastDist > 0) matrix.postScale(dist / lastDist, dist / lastDist, mx, my);
                    // atan2 wraps at ±180°, so crossing that line yields a step near 360°, which
                    // is the same turn as the small step actually made.
                    matrix.postRotate(angle - lastAngle, mx, my);
                    lastX = mx;
                    lastY = my;
                    lastDist = dist;
                    lastAngle = angle;
                } else {
                    matrix.postTranslate(e.getX() - lastX, e.getY() - lastY);
                    lastX = e.getX();
                    lastY = e.getY();
                }
                invalidate();
                return true;
            default:
                // UP, CANCEL and other actions are consumed without changing the matrix.
                return true;
        }
    }

    private static float distance(MotionEvent e) {
        // Distance between pointers 0 and 1; callers call it only when at least two pointers are
        // down.
        return (float) Math.hypot(e.getX(1) - e.getX(0), e.getY(1) - e.getY(0));
    }

    private static float angle(MotionEvent e) {
        // Direction of the line from pointer 0 to pointer 1, in degrees between -180 and 180.
        return (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)));
    }
}
