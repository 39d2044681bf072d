// Stand-in for Android Image Cropper's activity result under its obfuscated name (not the real library): c output, d error.
package f.k.a.a;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.theartofdev.edmodo.cropper.CropImageView;

public class f_2 extends CropImageView.b implements Parcelable {
    public f_2(Uri output, Exception error) {
        c = output;
        d = error;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(c, flags);
        dest.writeSerializable(d);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<f_2> CREATOR = new Creator<f_2>() {
        @Override
        public f_2 createFromParcel(Parcel in) {
            return new f_2(in.readParcelable(Uri.class.getClassLoader()), (Exception) in.readSerializable());
        }

        @Override
        public f_2[] newArray(int size) {
            return new f_2[size];
        }
    };
}
