// Stand-in for GPUImage's off-screen pixel buffer (not the real library, no GL): draws the renderer's picture scaled to fill; no shader runs.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class PixelBuffer {
    private final int width, height;
    private GPUImageRenderer renderer;

    public PixelBuffer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setRenderer(GPUImageRenderer renderer) {
        this.renderer = renderer;
        renderer.runQueue();
    }

    public Bitmap getBitmap() {
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Bitmap pic = renderer == null ? null : renderer.picture;
        if (pic != null && !pic.isRecycled())
            new Canvas(out).drawBitmap(pic, null, new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    public void destroy() {
        renderer = null;
    }
}
