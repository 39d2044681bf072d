// Stand-in for Android Image Cropper's crop screen (not the real library): shows the picture under the
// title; "Crop" writes the whole picture (no crop window) to the cache and returns it.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Imitates the cropper's screen with no crop window: the whole decoded picture is saved as a JPEG
 * in the cache and returned, so options such as guidelines have no effect, unlike the library,
 * where the user picks a region.
 */
public class CropImageActivity extends Activity {
    public static final String SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    public static final String OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";
    public static final String RESULT = "CROP_IMAGE_EXTRA_RESULT";
    private Uri source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        source = getIntent().getParcelableExtra(SOURCE);
        CropImageOptions options = (CropImageOptions) getIntent().getSerializableExtra(OPTIONS);
        if (options != null && options.activityTitle != null) setTitle(options.activityTitle);
        ImageView view = new ImageView(this);
        try {
            view.setImageBitmap(decode());
        } catch (Exception ignored) {
            // an unreadable picture is reported when cropping
        }
        setContentView(view);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 1, 0, "Crop").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != 1) return super.onOptionsItemSelected(item);
        cropAndFinish();
        return true;
    }

    // RESULT_OK with the written file, or 204 with the error
    public void cropAndFinish() {
        try {
            Bitmap bitmap = decode();
            File file = new File(getCacheDir(), "cropped" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(RESULT, new CropImage.ActivityResult(Uri.fromFile(file), null)));
        } catch (Exception e) {
            setResult(204, new Intent().putExtra(RESULT, new CropImage.ActivityResult(null, e)));
        }
        finish();
    }

    private Bitmap decode() throws IOException {
        if (source == null) throw new IOException("No picture to crop");
        try (InputStream in = getContentResolver().openInputStream(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) throw new IOException("Cannot read the picture " + source);
            return bitmap;
        }
    }
}
