/*
 * Handles the delete option for a fullscreen image. It first closes the options dialog, then
 * either shows a not-found toast or opens a Yes/No confirmation. On Yes it deletes the file for
 * the pager's current page, drops that entry from the activity's image list, tells the media
 * scanner the path changed and refreshes the pager. The activity's list, directory, pager and
 * adapter are all shared and changed here.
 */
package app.ads;

import android.app.Dialog;
import android.content.DialogInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.renmevia.jesusphotoframesandeditors.FullscreenImageActivity;

import java.io.File;

public class FullscreenDeleteClickListener implements View.OnClickListener {

    public final FullscreenImageActivity activity;
    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        // Runs first, so the options dialog is gone whether a confirmation or a toast follows.
        dialog.dismiss();

        // The size is checked only at tap time and not again when Yes is pressed.
        if (activity.imageList.size() > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            AlertController.AlertParams params = builder.P;
            params.mTitle = "Delete image";
            params.mMessage = "Are you sure you want to delete this image?";
            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The file path is built from imagesDir and the name at the pager's current
                    // index, so list order must match page order.
                    File file = new File(activity.imagesDir + "/" + activity.imageList.get(activity.viewPager.getCurrentItem()));
                    if (file.delete()) {
                        // Reached only when the delete succeeds; on failure the list, pager and
                        // user see no change and no message appears.
                        activity.imageList.remove(activity.viewPager.getCurrentItem());

                        Toast.makeText(activity, "Image deleted susccessfully", Toast.LENGTH_SHORT).show();

                        //Tell the media scanner about the deleted file.
                        MediaScannerConnection.scanFile(activity.getApplicationContext(), new String[]{
                                file.getAbsolutePath()}, null,
                                new MediaScannerConnection.OnScanCompletedListener() {
                                    @Override
                                    public void onScanCompleted(String path, Uri uri) {
                                    }
                                });
                        //refresh the viewpager
                        activity.pagerAdapter.notifyDataSetChanged();
                    }
                }
            };
            // Yes and No labels come from the platform's localized string resources through the
            // builder's context.
            CharSequence text = params.mContext.getText(android.R.string.yes);
            params.mPositiveButtonText = text;
            params.mPositiveButtonListener = onClickListener;
            // No does nothing extra; AlertDialog dismisses itself after any button press.
            DialogInterface.OnClickListener onClickListener2 = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            };
            CharSequence text2 = params.mContext.getText(android.R.string.no);
            params.mNegativeButtonText = text2;
            params.mNegativeButtonListener = onClickListener2;
            builder.show();
        } else {
            Toast.makeText(activity, "Image not found!", Toast.LENGTH_SHORT).show();
        }
    }

    public FullscreenDeleteClickListener(FullscreenImageActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
