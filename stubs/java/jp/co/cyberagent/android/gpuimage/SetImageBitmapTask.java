// Stand-in for the task GPUImageRenderer.setImageBitmap queues (anonymous in the real library; not the real library): gives the renderer its picture (a copy when the original is to be recycled).
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class SetImageBitmapTask implements Runnable {
    private final GPUImageRenderer renderer;
    private final Bitmap bitmap;
    private final boolean recycle;

    public SetImageBitmapTask(GPUImageRenderer renderer, Bitmap bitmap, boolean recycle) {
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
