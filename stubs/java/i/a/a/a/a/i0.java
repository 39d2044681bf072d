// Stand-in for GPUImage's off-screen pixel buffer (not the real library, no GL): draws the renderer's picture scaled to fill; no shader runs.
package i.a.a.a.a;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class i0 {
    private final int width, height;
    private y renderer;

    public i0(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void c(y renderer) {
        this.renderer = renderer;
        renderer.runQueue();
    }

    public Bitmap b() {
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Bitmap pic = renderer == null ? null : renderer.picture;
        if (pic != null && !pic.isRecycled())
            new Canvas(out).drawBitmap(pic, null, new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    public void a() {
        renderer = null;
    }
}
