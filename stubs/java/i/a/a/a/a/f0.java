// Stand-in for GPUImage's two-input filter base (not the real library): keeps the second input picture.
package i.a.a.a.a;

import android.graphics.Bitmap;

public class f0 extends i_2 {
    public Bitmap secondInput;

    public void l(Bitmap bitmap) {
        secondInput = bitmap;
    }
}
