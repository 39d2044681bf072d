// Stand-in for GPUImage's set-picture task (not the real library): gives the renderer its picture (a copy when the original is to be recycled).
package i.a.a.a.a;

import android.graphics.Bitmap;

public class z implements Runnable {
    private final y renderer;
    private final Bitmap bitmap;
    private final boolean recycle;

    public z(y renderer, Bitmap bitmap, boolean recycle) {
        this.renderer = renderer;
        this.bitmap = bitmap;
        this.recycle = recycle;
    }

    public void run() {
        Bitmap b = bitmap;
        if (recycle) {
            b = bitmap.copy(Bitmap.Config.ARGB_8888, false);
            bitmap.recycle();
        }
        renderer.picture = b;
    }
}
