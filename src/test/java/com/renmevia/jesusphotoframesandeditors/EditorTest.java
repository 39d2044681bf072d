/*
 * Tests ImageEditorActivity by opening it on a file Uri passed as the "imageUri" extra, pressing
 * its buttons and list rows, and checking the bitmaps it shows, its frame, filter and sticker
 * state, and the files and activities it produces. Each picture comes from writePng, black on the
 * left half and red on the right, so a pixel check can tell a flip or a filter from the original.
 * Touches go through the activity's dispatchTouchEvent at window coordinates, as a finger's would,
 * and list rows are tapped only after a pause of one second.
 */
package com.renmevia.jesusphotoframesandeditors;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sangcomz.fishbun.ui.picker.PickerActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import app.editor.core.sticker.StickerView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 11-14 and 16-18: the editor opens a picture, frames, filters, stickers, flips, moves, replaces and saves it. */
public class EditorTest extends AppTest {

    private static File png(String name, int width, int height) throws IOException {
        // Every picture built here is red with a black left half, the pattern the pixel checks
        // below rely on.
        return writePng(new File(context().getCacheDir(), name), width, height, Color.RED);
    }

    private static ImageEditorActivity open(File picture) {
        // The editor reads the picture's Uri as a string extra, not as the intent's data.
        Intent intent = new Intent(context(), ImageEditorActivity.class).putExtra("imageUri", Uri.fromFile(picture).toString());
        return Robolectric.buildActivity(ImageEditorActivity.class, intent).setup().get();
    }

    private static Bitmap shown(ImageView view) {
        // Assumes the view holds a BitmapDrawable; any other drawable makes the cast fail.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static Bitmap snap(View view) {
        // Draws the view at its laid-out size; a view that has zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void touch(Activity activity, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        // Dispatching from the activity sends the event down from the window, so whichever view
        // lies on top at that point receives it, as with a real touch.
        activity.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A finger goes down on the view at (x, y) of its own, moves by (dx, dy) and lifts. */
    private static void drag(View view, float x, float y, float dx, float dy) {
        Activity activity = (Activity) view.getContext();
        int[] at = new int[2];
        // dispatchTouchEvent expects window coordinates, so the view-local point is shifted by the
        // view's position in the window.
        view.getLocationInWindow(at);
        touch(activity, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y);
        touch(activity, MotionEvent.ACTION_MOVE, at[0] + x + dx, at[1] + y + dy);
        touch(activity, MotionEvent.ACTION_UP, at[0] + x + dx, at[1] + y + dy);
        // Lets anything the gesture posted to the main looper run before the caller checks.
        idle();
    }

    /** Scrolls the row into view and taps it after a pause (two taps within the double-tap time are ignored). */
    private static void tapRow(RecyclerView list, int position) {
        // A full second of looper time separates this tap from any earlier one.
        idleFor(1000);
        View row = list.getChildAt(position);
        // Scrolling by the row's offset brings the row to the list's top left, so the touch lands
        // on it.
        list.scrollBy(row.getLeft(), row.getTop());
        // A drag of zero length is a down and an up at the row's centre, which the row takes as a
        // tap.
        drag(row, row.getWidth() / 2f, row.getHeight() / 2f, 0, 0);
    }

    /** Job 11: the picture shows turned by its EXIF orientation, scaled down to the screen, under frame 1. */
    @Test
    public void opensThePictureTurnedAndScaledUnderFrameOne() throws IOException {
        File jpeg = new File(context().getCacheDir(), "turned.jpg");
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            // The source is a 300x200 JPEG; its EXIF tag is set afterwards to a turn of 90
            // degrees.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(jpeg.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        ImageEditorActivity editor = open(jpeg);
        // Turned by 90 degrees, the 300x200 picture shows as 200x300.
        assertEquals(200, shown(editor.mainImage).getWidth());
        assertEquals(300, shown(editor.mainImage).getHeight());
        // getCreatedFromResId shows which drawable resource the background was loaded from.
        assertEquals(R.drawable.frame_1, shadowOf(editor.frameLayout.getBackground()).getCreatedFromResId());
        assertTrue(editor.frameBitmap.sameAs(BitmapFactory.decodeResource(editor.getResources(), R.drawable.frame_1)));

        // The limit for the picture's width is the screen's height in pixels.
        int screen = editor.getResources().getDisplayMetrics().heightPixels;
        // A picture twice that width is halved with its ratio kept; for example, with a screen
        // height of 800, a 1600x100 picture becomes 800x50.
        Bitmap wide = shown(open(png("wide.png", screen * 2, 100)).mainImage);
        assertEquals(screen, wide.getWidth());
        assertEquals(50, wide.getHeight());
        // At one and a half times the limit, the width must still come out no larger than the
        // limit.
        assertTrue(shown(open(png("over.png", screen * 3 / 2, 100)).mainImage).getWidth() <= screen);

        // no picture, or one that can't be read: nothing to edit
        File broken = new File(context().getCacheDir(), "broken.png");
        // The file exists but does not decode as a picture, which the editor treats like a missing
        // picture.
        Files.writeString(broken.toPath(), "not a picture");
        assertTrue(open(broken).isFinishing());
        assertEquals("Image not found!", ShadowToast.getTextOfLatestToast());
        // The intent here has no imageUri extra at all.
        assertTrue(Robolectric.buildActivity(ImageEditorActivity.class).setup().get().isFinishing());
    }

    /** Job 12: the frame panel lists 48 frames; the tapped one becomes the frame, and flip frame mirrors it. */
    @Test
    public void framePanelSetsTheTappedFrameAndFlipMirrorsIt() throws IOException {
        ImageEditorActivity editor = open(png("photo.png", 300, 200));
        editor.frameButton.performClick();
        assertEquals(View.VISIBLE, editor.relativeFrame.getVisibility());
        assertEquals(48, editor.frameRecyclerView.getChildCount());
        // Position 4 is the fifth row, which is frame_5.
        tapRow(editor.frameRecyclerView, 4);
        assertEquals(R.drawable.frame_5, shadowOf(editor.frameLayout.getBackground()).getCreatedFromResId());
        Bitmap frame = editor.frameBitmap;
        // frameBitmap holds the decoded resource, the same image the background shows.
        assertTrue(frame.sameAs(BitmapFactory.decodeResource(editor.getResources(), R.drawable.frame_5)));

        editor.flipFrameButton.performClick();
        Bitmap flipped = editor.frameBitmap;
        // The mirrored bitmap is the very object set as the background.
        assertSame(flipped, ((BitmapDrawable) editor.frameLayout.getBackground()).getBitmap());
        // Mirroring maps column x to W-1-x, so for width W column 10 lands on column W-11.
        int right = frame.getWidth() - 11;
        // The two columns must differ to begin with, or the mirror checks below would pass without
        // proving anything.
        assertNotEquals(frame.getPixel(10, 20), frame.getPixel(right, 20));
        assertEquals(frame.getPixel(10, 20), flipped.getPixel(right, 20));
        assertEquals(frame.getPixel(right, 20), flipped.getPixel(10, 20));
    }

    /** Job 13: the filter panel shows 27 previews; a tapped filter becomes current and renders the picture. */
    @Test
    public void filterPanelRendersThePictureThroughTheTappedFilter() throws IOException {
        ImageEditorActivity editor = open(png("photo.png", 300, 200));
        editor.filterButton.performClick();
        assertEquals(View.VISIBLE, editor.relativeFilter.getVisibility());
        assertEquals(27, editor.filterRecyclerView.getChildCount());
        // This is the last of the 27 preview rows.
        ImageView preview = editor.filterRecyclerView.getChildAt(26).findViewById(R.id.filter_image);
        // The preview is a scaled copy, not the full picture, which is 300 pixels wide.
        assertEquals(200, shown(preview).getWidth());

        // Row 25 applies the sepia filter.
        tapRow(editor.filterRecyclerView, 25);
        assertEquals(GPUImageSepiaToneFilter.class, editor.currentFilter.getClass());
        Bitmap sepia = shown(editor.mainImage);
        // The shown bitmap is currentBitmap itself and keeps the picture's full size.
        assertSame(editor.currentBitmap, sepia);
        assertEquals(300, sepia.getWidth());
        assertEquals(200, sepia.getHeight());
        assertEquals(Color.BLACK, sepia.getPixel(10, 100));
        assertEquals(Color.RED, sepia.getPixel(290, 100));
        // Tapping the same filter a second time leaves the shown bitmap as the same object, so the
        // picture is not rendered again.
        tapRow(editor.filterRecyclerView, 25);
        assertSame(sepia, shown(editor.mainImage));

        // Row 23 applies a tone curve; its points are given between 0 and 1, so 64/255 and 48/255
        // are the second point of the RGB curve in 0 to 255 terms.
        tapRow(editor.filterRecyclerView, 23);
        GPUImageToneCurveFilter curve = (GPUImageToneCurveFilter) editor.currentFilter;
        assertEquals(5, curve.rgbCompositeControlPoints.length);
        assertEquals(64 / 255f, curve.rgbCompositeControlPoints[1].x, 1e-4);
        assertEquals(48 / 255f, curve.rgbCompositeControlPoints[1].y, 1e-4);
        assertEquals(2, curve.redControlPoints.length);
        assertEquals(2, curve.greenControlPoints.length);
        assertEquals(1f, curve.blueControlPoints[1].x, 1e-4);
    }

    /** Job 14: the sticker panel lists assets/stickers; each tap adds a sticker in edit that a finger moves. */
    @Test
    public void stickerPanelAddsStickersThatMove() throws IOException {
        ImageEditorActivity editor = open(png("photo.png", 300, 200));
        editor.stickerButton.performClick();
        assertEquals(View.VISIBLE, editor.stickerRecyclerView.getVisibility());
        // There is one row for each file in assets/stickers.
        assertEquals(editor.getAssets().list("stickers").length, editor.stickerRecyclerView.getChildCount());
        // Stickers are added after mainLayout's existing children, so indexes counted from before
        // find them.
        int before = editor.mainLayout.getChildCount();
        tapRow(editor.stickerRecyclerView, 0);
        tapRow(editor.stickerRecyclerView, 1);
        assertEquals(before + 2, editor.mainLayout.getChildCount());
        StickerView first = (StickerView) editor.mainLayout.getChildAt(before);
        StickerView second = (StickerView) editor.mainLayout.getChildAt(before + 1);
        // The sticker added last is the one in edit.
        assertSame(second, editor.activeStickerView);

        int w = second.getWidth(), h = second.getHeight();
        // The check assumes the sticker's picture is a centred square with a side of half the
        // smaller dimension; for a 400x300 view the side is 150 and top is (300-150)/2-1 = 74, one
        // row above the square, where only the sticker in edit draws anything.
        float side = Math.min(w, h) / 2f;
        int x = w / 2, top = (int) ((h - side) / 2) - 1;
        assertNotEquals(0, snap(second).getPixel(x, top));
        assertEquals(0, snap(first).getPixel(x, top));
        // The drag starts at the centre of mainLayout and moves the sticker in edit by (30, 40),
        // so the pixel checked above moves with it.
        drag(editor.mainLayout, x, h / 2f, 30, 40);
        assertEquals(0, snap(second).getPixel(x, top));
        assertNotEquals(0, snap(second).getPixel(x + 30, top + 40));

        // stickerNames is the list the rows read from, and index 2 now names a file that is not in
        // the assets.
        editor.stickerNames.set(2, "missing.png");
        tapRow(editor.stickerRecyclerView, 2);
        assertEquals(before + 3, editor.mainLayout.getChildCount());
        // A missing asset still adds a sticker view, but that view draws nothing; its snapshot
        // equals a blank transparent bitmap of the same size.
        assertTrue(snap(editor.mainLayout.getChildAt(before + 2)).sameAs(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)));
    }

    /** Job 16: flip image mirrors the picture, or the filtered one; a one-finger drag translates the picture. */
    @Test
    public void flipMirrorsThePictureAndADragMovesIt() throws IOException {
        ImageEditorActivity editor = open(png("photo.png", 300, 200));
        editor.flipImageButton.performClick();
        // After the flip, the black half is on the right.
        assertEquals(Color.RED, shown(editor.mainImage).getPixel(10, 100));
        assertEquals(Color.BLACK, shown(editor.mainImage).getPixel(290, 100));

        editor.filterButton.performClick();
        tapRow(editor.filterRecyclerView, 25);
        // sourceBitmap is the picture without the filter applied.
        Bitmap source = editor.sourceBitmap;
        editor.flipImageButton.performClick();
        // With a filter on, flipping keeps the same sourceBitmap object and updates only
        // currentBitmap, the bitmap that is shown.
        assertSame(source, editor.sourceBitmap);
        assertSame(editor.currentBitmap, shown(editor.mainImage));
        // The second flip brings the black half back to the left in the filtered picture.
        assertEquals(Color.BLACK, editor.currentBitmap.getPixel(10, 100));

        drag(editor.mainImage, 100, 100, 30, -10);
        float[] values = new float[9];
        editor.mainImage.getImageMatrix().getValues(values);
        // Indexes 2 and 5 are the matrix's x and y translation; they equal the drag of (30, -10)
        // only because the matrix had no translation before the drag.
        assertEquals(30f, values[2], 1e-3);
        assertEquals(-10f, values[5], 1e-3);
    }

    /** Job 17: "Choose Photo" lists its three choices; From Gallery opens the picker and the crop result replaces the picture. */
    @Test
    public void addPhotoPicksCropsAndReplacesThePicture() throws IOException {
        ImageEditorActivity editor = open(png("photo.png", 300, 200));
        editor.addPhotoButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertArrayEquals(new CharSequence[]{"From Gallery", "From Camera", "Close"}, shadowOf(dialog).getItems());
        // Item 0 is "From Gallery".
        shadowOf(dialog).clickOnItem(0);
        idle();
        ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(PickerActivity.class.getName(), picker.intent.getComponent().getClassName());

        ArrayList<Uri> picked = new ArrayList<>(Arrays.asList(Uri.fromFile(png("new.png", 120, 90))));
        // The picker returns the chosen Uris as a list under "intent_path".
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("intent_path", picked));
        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        // The editor then starts the crop screen for a result, with request code 203.
        assertEquals(203, crop.requestCode);
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        // cropAndFinish sets the crop screen's result code and result intent.
        cropper.cropAndFinish();
        // That result goes back to the editor as the system would deliver it.
        shadowOf(editor).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertEquals(120, shown(editor.mainImage).getWidth());
        assertEquals(90, shown(editor.mainImage).getHeight());
        // imageUri now holds the cropped file as a file: Uri.
        assertTrue(editor.imageUri.startsWith("file:"));
    }

    /** Job 18, as a new user: frame 5, sepia and a sticker, then save writes the PNG and the Share screen opens on it; back asks first. */
    @Test
    public void saveWritesTheLayoutAndSharesItAndBackAsks() throws Exception {
        ImageEditorActivity editor = open(png("photo.png", 300, 200));
        editor.frameButton.performClick();
        tapRow(editor.frameRecyclerView, 4);
        editor.filterButton.performClick();
        tapRow(editor.filterRecyclerView, 25);
        editor.stickerButton.performClick();
        tapRow(editor.stickerRecyclerView, 0);

        editor.saveButton.performClick();
        // Saving completes on another thread; the start of the Share screen shows that it is done,
        // and peek leaves that intent in place for follow.
        idleUntil(() -> shadowOf(editor).peekNextStartedActivity() != null);
        String path = shadowOf(editor).peekNextStartedActivity().getStringExtra("imageUri");
        File saved = new File(path);
        // The file goes into the app folder and is named image, then digits, then .png.
        assertEquals(new File(Constant.getAppFolderPath(editor)), saved.getParentFile());
        assertTrue(saved.getName().matches("image\\d+\\.png"));
        Bitmap png = BitmapFactory.decodeFile(path);
        assertEquals(editor.mainLayout.getWidth(), png.getWidth());
        assertEquals(editor.mainLayout.getHeight(), png.getHeight());
        // The PNG is the whole of mainLayout, with its frame, picture and sticker, pixel for
        // pixel.
        assertTrue(png.sameAs(snap(editor.mainLayout)));
        assertEquals(0xffe53935, png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
        assertEquals("Image save successfully", ShadowToast.getTextOfLatestToast());
        // follow takes the intent that peek left on the list and checks it opens ShareActivity.
        assertEquals(path, follow(editor, ShareActivity.class).imageUri);

        editor.backButton.performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(ask).getMessage().toString());
        // The negative button keeps the editor open.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(editor.isFinishing());
        // System back shows the same question, and the positive button leaves.
        editor.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(editor.isFinishing());
    }
}
