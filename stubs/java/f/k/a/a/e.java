// Stand-in for Android Image Cropper's activity builder under its obfuscated name (not the real library).
package f.k.a.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.theartofdev.edmodo.cropper.CropImageActivity;

public class e {
    public h_2 b = new h_2();
    private final Uri source;

    public e(Uri source) {
        this.source = source;
    }

    // opens the crop screen for request 203
    public void a(Activity activity) {
        if (b.E != null) b.E = b.E.toString(); // keeps the options serializable
        Intent intent = new Intent(activity, CropImageActivity.class);
        intent.putExtra(CropImageActivity.SOURCE, source);
        intent.putExtra(CropImageActivity.OPTIONS, b);
        activity.startActivityForResult(intent, 203);
    }
}
