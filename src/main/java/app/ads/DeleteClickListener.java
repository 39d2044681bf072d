/*
 * Confirm handler for the delete dialog in the saved-work list. It dismisses the dialog and
 * deletes the image file at the list position captured when the dialog opened. Only when the
 * delete succeeds does it reload the list, show a toast and ask the media scanner to rescan the
 * removed path so galleries drop it.
 */
package app.ads;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.renmevia.jesusphotoframesandeditors.MyWorkActivity;

import java.io.File;

public class DeleteClickListener implements View.OnClickListener {

    public final MyWorkActivity activity;
    public final Dialog dialog;
    public final int position;

    public DeleteClickListener(MyWorkActivity activity, Dialog dialog, int position) {
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The path is the activity's save directory, a "/", and the file name held in imagePaths
        // at the stored position.
        File file = new File(activity.savedDir + "/" + activity.imagePaths.get(position));
        boolean deleted = file.delete();
        // A failed delete has no further effect and shows no message.
        if (deleted) {
            activity.loadImages();
            Toast.makeText(activity, "Image deleted susccessfully", Toast.LENGTH_SHORT).show();
            MediaScannerConnection.scanFile(activity.getApplicationContext(),
                    new String[]{file.getAbsolutePath()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String s, Uri uri) {
                        }
                    });
        }
    }
}
