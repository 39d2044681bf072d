/*
 * Media scan callback with an empty body, used when a scan's result needs no follow-up action.
 */
package app.ads;

import android.net.Uri;

import com.renmevia.jesusphotoframesandeditors.ImageEditorActivity;

public class ImageEditorScanListener implements android.media.MediaScannerConnection.OnScanCompletedListener {

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }

    public ImageEditorScanListener(ImageEditorActivity activity) {
    }
}
