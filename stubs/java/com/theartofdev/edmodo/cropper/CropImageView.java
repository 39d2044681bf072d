// Stand-in for Android Image Cropper's CropImageView (not the real library): only the nested types the app names.
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

public class CropImageView {
    // guidelines
    public enum d { ON }

    // crop result: c output, d error
    public static class b {
        public Uri c;
        public Exception d;
    }
}
