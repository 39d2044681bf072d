// Stand-in for Android Image Cropper's options under their obfuscated name (not the real library): e guidelines, E title.
package f.k.a.a;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.Serializable;

public class h_2 implements Serializable {
    public CropImageView.d e = CropImageView.d.ON;
    public CharSequence E;
}
