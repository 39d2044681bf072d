// Stand-in for Android Image Cropper's CropImageOptions (not the real library): guidelines, activityTitle.
package com.theartofdev.edmodo.cropper;

import java.io.Serializable;

public class CropImageOptions implements Serializable {
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
    public CharSequence activityTitle;
}
