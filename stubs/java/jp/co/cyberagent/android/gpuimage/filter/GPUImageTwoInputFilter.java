// Stand-in for GPUImage's two-input filter base (not the real library): keeps the second input picture.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

public class GPUImageTwoInputFilter extends GPUImageFilter {
    public Bitmap secondInput;

    public void setBitmap(Bitmap bitmap) {
        secondInput = bitmap;
    }
}
