// Stand-in for Android Image Cropper's CropImage (not the real library): activity(Uri) makes the
// builder, whose start(Activity) opens the crop screen for request 203; the screen returns an
// ActivityResult. mOptions is private in the library; public here because the app sets it.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class CropImage {
    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static final class ActivityBuilder {
        public final CropImageOptions mOptions = new CropImageOptions();
        private final Uri mSource;

        ActivityBuilder(Uri source) {
            mSource = source;
        }

        public void start(Activity activity) {
            if (mOptions.activityTitle != null) mOptions.activityTitle = mOptions.activityTitle.toString(); // keeps the options serializable
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.putExtra(CropImageActivity.SOURCE, mSource);
            intent.putExtra(CropImageActivity.OPTIONS, mOptions);
            activity.startActivityForResult(intent, 203);
        }
    }

    public static final class ActivityResult extends CropImageView.CropResult implements Parcelable {
        public ActivityResult(Uri uri, Exception error) {
            super(uri, error);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(getUri(), flags);
            dest.writeSerializable(getError());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
            @Override
            public ActivityResult createFromParcel(Parcel in) {
                return new ActivityResult(in.readParcelable(Uri.class.getClassLoader()), (Exception) in.readSerializable());
            }

            @Override
            public ActivityResult[] newArray(int size) {
                return new ActivityResult[size];
            }
        };
    }
}
