/*
 * Tests FontAddActivity, the text screen opened from ImageEditorActivity's text button, and the
 * sticker the editor makes from its result. openTextScreen writes a white 200×300 PNG, starts the
 * editor on it, clicks the text button and builds the text screen from the captured for-result
 * intent. It keeps the editor and the request in fields so the tests can pass results back. The
 * tests drive the screen's widgets through its fields and check its text view, its result code and
 * what the editor adds to mainLayout.
 */
package com.renmevia.jesusphotoframesandeditors;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import app.editor.core.sticker.StickerView;
import com.flask.colorpicker.ColorPickerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 15: the editor's text button opens the text screen, whose picture of the text becomes a sticker. */
public class TextTest extends AppTest {

    private ImageEditorActivity editor;
    /**
     * Its intent is handed back to receiveResult so that Robolectric can match the result to
     * request code 123.
     */
    private ShadowActivity.IntentForResult request;

    private FontAddActivity openTextScreen() throws Exception {
        File photo = writePng(new File(context().getCacheDir(), "photo.png"), 200, 300, Color.WHITE);
        Intent start = new Intent(context(), ImageEditorActivity.class).putExtra("imageUri", Uri.fromFile(photo).toString());
        editor = Robolectric.buildActivity(ImageEditorActivity.class, start).setup().get();
        editor.textButton.performClick();
        request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(123, request.requestCode);
        assertEquals(FontAddActivity.class.getName(), request.intent.getComponent().getClassName());
        FontAddActivity screen = Robolectric.buildActivity(FontAddActivity.class, request.intent).setup().get();
        idle();
        return screen;
    }

    private static Typeface font(FontAddActivity screen, int position) {
        // assertSame against this result passes only if createFromAsset gives back the same object
        // for the same asset path.
        return Typeface.createFromAsset(screen.getAssets(), "fonts/" + screen.getResources().getStringArray(R.array.fontcategory)[position]);
    }

    /**
     * Depth-first search of the view tree: returns the first ColorPickerView found, or null if
     * there is none.
     */
    private static ColorPickerView wheel(View view) {
        if (view instanceof ColorPickerView) return (ColorPickerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ColorPickerView found = wheel(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the colour dialog and touches the wheel's right edge, which is pure red at full lightness. */
    private static AlertDialog touchRed(FontAddActivity screen) {
        screen.textColorButton.performClick();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Choose color", shadowOf(dialog).getTitle().toString());
        ColorPickerView wheel = wheel(shadowOf(dialog).getView());
        // If the wheel was never laid out its width is 0, so x is -1 and the check below fails
        // instead of tapping nowhere.
        float x = wheel.getWidth() - 1, y = wheel.getHeight() / 2f;
        assertTrue(x > 0);
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        return dialog;
    }

    private static float sp(FontAddActivity screen, int size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, screen.getResources().getDisplayMetrics());
    }

    /** Hello, second font, bold, red, size 40, OK: the editor gets a sticker of imglayout's size with red text. */
    @Test
    public void textBecomesAStickerOnTheEditor() throws Exception {
        FontAddActivity screen = openTextScreen();
        int before = editor.mainLayout.getChildCount();
        screen.textInput.setText("Hello");
        // Position 1 is the second font; idle lets the selection reach the screen's listener.
        screen.fontSpinner.setSelection(1);
        idle();
        screen.boldButton.performClick();
        AlertDialog dialog = touchRed(screen);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Color.RED, screen.textInput.getCurrentTextColor());
        screen.textSizeSeekBar.setProgress(40);
        assertEquals(sp(screen, 40), screen.textInput.getTextSize(), 0.01f);

        screen.okButton.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result is passed to the editor by hand and matched to the request by its intent.
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());

        assertEquals(before + 1, editor.mainLayout.getChildCount());
        StickerView sticker = (StickerView) editor.mainLayout.getChildAt(before);
        assertSame(sticker, editor.activeStickerView);
        java.lang.reflect.Field field = StickerView.class.getDeclaredField("bitmap");
        field.setAccessible(true);
        Bitmap bitmap = (Bitmap) field.get(sticker);
        // The sticker pictures the whole canvasLayout, not just the text, so its size equals that
        // layout's.
        assertEquals(screen.canvasLayout.getWidth(), bitmap.getWidth());
        assertEquals(screen.canvasLayout.getHeight(), bitmap.getHeight());
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // More than 50 pure red pixels show that the text was drawn in red, and one fully
        // transparent pixel shows that the area around it was left clear.
        assertTrue(Arrays.stream(pixels).filter(p -> p == Color.RED).count() > 50);
        assertTrue(Arrays.stream(pixels).anyMatch(p -> Color.alpha(p) == 0));
    }

    /** The spinner lists the fonts; each style keeps the chosen font; alignment; size 0 counts as 1; colour cancel keeps white. */
    @Test
    public void fontStyleAlignmentSizeAndColourCancel() throws Exception {
        FontAddActivity screen = openTextScreen();
        String[] names = screen.getResources().getStringArray(R.array.fontcategory);
        assertEquals(names.length, screen.fontSpinner.getAdapter().getCount());
        assertSame(font(screen, 0), screen.textInput.getTypeface());

        screen.fontSpinner.setSelection(2);
        idle();
        Typeface chosen = font(screen, 2);
        // selectedTypeface keeps the plain chosen font, so each style is built from it and normal
        // gives back exactly that font.
        assertSame(chosen, screen.selectedTypeface);
        assertSame(chosen, screen.textInput.getTypeface());
        screen.boldButton.performClick();
        // assertSame relies on Typeface.create returning the same cached object for the same
        // family and style.
        assertSame(Typeface.create(chosen, Typeface.BOLD), screen.textInput.getTypeface());
        screen.italicButton.performClick();
        assertSame(Typeface.create(chosen, Typeface.ITALIC), screen.textInput.getTypeface());
        screen.boldItalicButton.performClick();
        assertSame(Typeface.create(chosen, Typeface.BOLD_ITALIC), screen.textInput.getTypeface());
        screen.normalButton.performClick();
        assertSame(chosen, screen.textInput.getTypeface());

        int[] expected = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};
        View[] buttons = {screen.alignLeftButton, screen.alignCenterButton, screen.alignRightButton};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            // Only the horizontal bits are compared, so any vertical gravity on the view does not
            // matter.
            assertEquals(expected[i], screen.textInput.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }

        screen.textSizeSeekBar.setProgress(10);
        // Moving to 10 first makes 0 a real change of progress, so the listener fires even if the
        // bar started at 0; 0 must then give 1 sp.
        screen.textSizeSeekBar.setProgress(0);
        assertEquals(sp(screen, 1), screen.textInput.getTextSize(), 0.01f);

        AlertDialog dialog = touchRed(screen);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(Color.WHITE, screen.textInput.getCurrentTextColor());
    }

    /** OK with no text says so and stays; Cancel returns RESULT_CANCELED and the editor adds nothing. */
    @Test
    public void emptyTextStaysAndCancelAddsNothing() throws Exception {
        FontAddActivity screen = openTextScreen();
        int before = editor.mainLayout.getChildCount();
        screen.okButton.performClick();
        assertEquals("Please write text.", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        screen.textInput.setText("Hello");
        screen.cancelButton.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        // The canceled result is still delivered, to check that the editor ignores it.
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_CANCELED, shadowOf(screen).getResultIntent());
        assertEquals(before, editor.mainLayout.getChildCount());
    }
}
