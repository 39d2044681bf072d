/*
 * Tests ShareActivity, MyWorkActivity and FullscreenImageActivity on PNG files written into the
 * folder that Constant.getAppFolderPath returns. Each check of a shown picture compares its
 * decoded bitmap size as a "WxH" string, so pictures of different sizes tell rows and pages apart
 * without relying on list order. Share actions are checked by reading the sent content Uri back
 * through the content resolver and comparing its bytes with the file.
 */
package com.renmevia.jesusphotoframesandeditors;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 19-21: the Share screen, My Work and the full-screen pager, on pictures saved in the app folder. */
public class GalleryTest extends AppTest {

    /**
     * Set before every test, and writePng creates the folder when the test writes into it.
     */
    private File dir;

    @Before
    public void appFolder() {
        dir = new File(Constant.getAppFolderPath(context()));
    }

    /** Job 19: preview of the saved file, share through the FileProvider, home to the main screen, back leaves. */
    @Test
    public void shareScreenPreviewsSharesGoesHomeAndLeaves() throws IOException {
        File saved = writePng(new File(dir, "image1.png"), 40, 30, Color.RED);
        // ShareActivity takes a plain file path in "imageUri", not a Uri.
        Intent start = new Intent(context(), ShareActivity.class).putExtra("imageUri", saved.getAbsolutePath());
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, start).setup().get();
        assertEquals("40x30", size(share.findViewById(R.id.previewThumb)));

        share.findViewById(R.id.imageShare).performClick();
        assertSends(share, saved);

        share.findViewById(R.id.imageHome).performClick();
        Intent home = shadowOf(share).getNextStartedActivity();
        assertEquals(JesusPhotoMainActivity.class.getName(), home.getComponent().getClassName());
        // CLEAR_TOP brings back the main screen already on the stack instead of stacking a new
        // one.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // Going home does not finish the Share screen; only imageBack does.
        assertFalse(share.isFinishing());

        share.findViewById(R.id.imageBack).performClick();
        assertTrue(share.isFinishing());
    }

    /** Job 20: one row per picture loaded from its file; share sends that row's file; delete asks, No keeps, Yes deletes and reloads. */
    @Test
    public void myWorkRowsShareAndDeleteTheirOwnFile() throws IOException {
        File a = writePng(new File(dir, "image1.png"), 40, 30, Color.RED);
        File b = writePng(new File(dir, "image2.png"), 50, 20, Color.BLUE);
        MyWorkActivity work = Robolectric.buildActivity(MyWorkActivity.class).setup().get();
        ViewGroup list = work.findViewById(R.id.recycleImages);
        assertEquals(2, list.getChildCount());
        String first = size(list.getChildAt(0).findViewById(R.id.imageView));
        String second = size(list.getChildAt(1).findViewById(R.id.imageView));
        // The sizes are compared as sets because the test does not fix the order in which the rows
        // appear.
        assertEquals(new HashSet<>(Arrays.asList("40x30", "50x20")), new HashSet<>(Arrays.asList(first, second)));
        // shown is the file behind row 1: it is a when that row shows 40x30, and b otherwise.
        File shown = second.equals("40x30") ? a : b, other = shown == a ? b : a;
        assertEquals(View.GONE, work.findViewById(R.id.no_data).getVisibility());

        list.getChildAt(1).findViewById(R.id.imgShare).performClick();
        assertSends(work, shown);

        list.getChildAt(1).findViewById(R.id.imgDelete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // No closes the dialog and leaves both the file and the list as they were.
        ask.findViewById(R.id.btnNegative).performClick();
        assertFalse(ask.isShowing());
        assertTrue(shown.exists());
        assertEquals(2, list.getChildCount());

        list.getChildAt(1).findViewById(R.id.imgDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        // Only the row's own file is deleted, and the list reloads with one row.
        assertFalse(shown.exists());
        assertTrue(other.exists());
        assertEquals(1, list.getChildCount());
        // The row that remains is the one that came first.
        assertEquals(size(list.getChildAt(0).findViewById(R.id.imageView)), first);

        list.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        assertEquals(0, list.getChildCount());
        // An empty list shows the no_data view.
        assertEquals(View.VISIBLE, work.findViewById(R.id.no_data).getVisibility());
    }

    /** Jobs 20-21: tapping the second row opens it full screen; share and delete (dialog, confirmation) act on it; the pager drops it. */
    @Test
    public void fullScreenFromMyWorkSharesAndDeletesThePageShown() throws IOException {
        writePng(new File(dir, "image1.png"), 40, 30, Color.RED);
        writePng(new File(dir, "image2.png"), 50, 20, Color.BLUE);
        MyWorkActivity work = Robolectric.buildActivity(MyWorkActivity.class).setup().get();
        View row = ((ViewGroup) work.findViewById(R.id.recycleImages)).getChildAt(1);
        String tapped = size(row.findViewById(R.id.imageView));
        row.findViewById(R.id.imageView).performClick();
        // follow checks that tapping the row started FullscreenImageActivity.
        FullscreenImageActivity full = follow(work, FullscreenImageActivity.class);

        // The pager opens at the position of the tapped row.
        assertEquals(1, full.viewPager.getCurrentItem());
        assertEquals(tapped, size(full.viewPager.getChildAt(0).findViewById(R.id.touchImageView)));
        // imageList holds file names relative to the app folder, and index 1 is the page shown.
        File shown = new File(dir, full.imageList.get(1)), other = new File(dir, full.imageList.get(0));

        full.findViewById(R.id.imageShare).performClick();
        assertSends(full, shown);

        full.findViewById(R.id.imageDelete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // Deleting takes two steps: Yes on the custom dialog, then an AlertDialog titled "Delete
        // image".
        ask.findViewById(R.id.btnPositive).performClick();
        assertFalse(ask.isShowing());
        // Cancelling the second step keeps the file.
        confirm(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(shown.exists());

        full.findViewById(R.id.imageDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        confirm(DialogInterface.BUTTON_POSITIVE);
        assertFalse(shown.exists());
        assertTrue(other.exists());
        // After the delete, the list, the adapter, the pager's children and its mObjs all shrink
        // to one, and the pager moves to position 0.
        assertEquals(Arrays.asList(other.getName()), full.imageList);
        assertEquals(1, full.pagerAdapter.getCount());
        assertEquals(1, full.viewPager.getChildCount());
        assertEquals(1, full.viewPager.mObjs.size());
        assertEquals(0, full.viewPager.getCurrentItem());
        // The page now shown is the other picture.
        assertFalse(tapped.equals(size(full.viewPager.getChildAt(0).findViewById(R.id.touchImageView))));
    }

    /** Job 21: with no pictures, share and delete say "Image not found!"; back and imageBack leave. */
    @Test
    public void fullScreenWithoutPicturesSaysNotFoundAndLeaves() {
        // The intent carries an empty list, so there is no page to act on.
        Intent start = new Intent(context(), FullscreenImageActivity.class).putStringArrayListExtra("imageList", new ArrayList<>());
        FullscreenImageActivity full = Robolectric.buildActivity(FullscreenImageActivity.class, start).setup().get();
        assertEquals(0, full.viewPager.getChildCount());

        full.findViewById(R.id.imageShare).performClick();
        assertEquals("Image not found!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(full).getNextStartedActivity());
        ShadowToast.reset();

        full.findViewById(R.id.imageDelete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.btnPositive).performClick();
        assertEquals("Image not found!", ShadowToast.getTextOfLatestToast());
        // No second dialog opened; the Yes dialog is still the latest one.
        assertEquals(ask, ShadowDialog.getLatestDialog());

        full.onBackPressed();
        assertTrue(full.isFinishing());
        // A second instance is needed to check imageBack, because the first is already finishing.
        FullscreenImageActivity again = Robolectric.buildActivity(FullscreenImageActivity.class, start).setup().get();
        again.findViewById(R.id.imageBack).performClick();
        assertTrue(again.isFinishing());
    }

    private static void confirm(int button) {
        // Checks the second delete step, presses the given button and requires the dialog to
        // close.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete image", shadowOf(dialog).getTitle().toString());
        dialog.getButton(button).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    private static String size(ImageView view) {
        // Assumes the view holds a BitmapDrawable.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getWidth() + "x" + bitmap.getHeight();
    }

    /** The activity started a chooser for ACTION_SEND of image/* with a FileProvider Uri that reads back as the file. */
    private static void assertSends(Activity from, File file) throws IOException {
        Intent chooser = shadowOf(from).getNextStartedActivity();
        // The share goes through a chooser that wraps the ACTION_SEND intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The FileProvider authority is the package name.
        assertEquals(from.getPackageName(), uri.getAuthority());
        // Reading the Uri through the resolver proves the provider maps it back to this exact
        // file.
        try (InputStream in = from.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
    }
}
