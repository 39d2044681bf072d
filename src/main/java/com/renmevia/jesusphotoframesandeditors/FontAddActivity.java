/*
 * Lets the user type text and style it with a font from assets/fonts, bold or italic, alignment,
 * size and colour, then returns it as an image. onCreate binds the views and routes every button
 * to the shared onClick dispatcher. The font spinner sets selectedTypeface, which the style
 * buttons reuse as their base face. On OK, the whole canvas layout is drawn into a bitmap, encoded
 * as PNG, and returned under the "overlay" extra with RESULT_OK; cancel returns RESULT_CANCELED.
 * The colour dialog is assembled by hand from a ColorPickerDialogBuilder and listener classes that
 * are each handed this activity.
 */
package com.renmevia.jesusphotoframesandeditors;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.ads.FontAddActivityHolder;
import app.ads.FontAddCancelListener;
import app.ads.FontAddProgressListener;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.flask.colorpicker.builder.PositiveButtonListener;
import com.flask.colorpicker.renderer.ColorWheelRenderer;
import com.flask.colorpicker.renderer.ColorWheelRendererBuilder;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;
import com.google.android.material.snackbar.Snackbar;
import com.renmevia.jesusphotoframesandeditors.models.AdsModel;

import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

public class FontAddActivity extends AppCompatActivity implements View.OnClickListener {
    public TextView cancelButton;
    public TextView okButton;
    public ImageView textColorButton;
    public EditText textInput;
    public Spinner fontSpinner;
    public ImageView normalButton,boldButton,italicButton,boldItalicButton;
    public ImageView alignLeftButton,alignCenterButton,alignRightButton;
    public RelativeLayout canvasLayout;
    public AppCompatSeekBar textSizeSeekBar;

    /**
     * Null until the spinner reports a selection; every style button applies its style on top of
     * this face.
     */
    public Typeface selectedTypeface;

    @Override
    public void onClick(View v) {
        // This one dispatcher serves every click listener set in onCreate, picking the branch by
        // view id.
        if (v.getId() == R.id.aright){
            textInput.setGravity(Gravity.RIGHT);
        } else if (v.getId() == R.id.alignleft){
            textInput.setGravity(Gravity.LEFT);
        } else if (v.getId() == R.id.acenter){
            textInput.setGravity(Gravity.CENTER);
        } else if (v.getId() == R.id.llokbutton){
            // Empty input only shows a snackbar and keeps the screen open; because nothing is
            // trimmed, whitespace-only text passes.
            if (textInput.getText().toString().equals("")){
                AdsModel adsModel = Constant.adsModel;
                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Please write text.", Snackbar.LENGTH_LONG);
                snackbar.show();
            } else {
                // Hiding the caret before capture keeps it out of the rendered bitmap.
                textInput.setCursorVisible(false);
                String text = textInput.getText().toString();
                float textSize = textInput.getTextSize();
                int color = textInput.getCurrentTextColor();
                Typeface typeface = textInput.getTypeface();

                Bitmap combinedBitmap = createOverlayBitmap();

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless and keeps the ARGB_8888 transparency around the text; the
                // quality value 100 has no effect for PNG.
                combinedBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();

                Intent result = new Intent();
                // The caller receives the entire encoded image as a byte array under the key
                // "overlay".
                result.putExtra("overlay", byteArray);

                setResult(RESULT_OK, result);
                finish();
            }

        } else if (v.getId() == R.id.llcancelbutton){
            setResult(RESULT_CANCELED);
            finish();
        } else if (v.getId() == R.id.imgtextcolor){
            // Colour picker dialog with a circular wheel plus lightness and alpha sliders
            ColorPickerDialogBuilder colorPicker = new ColorPickerDialogBuilder(this);
            colorPicker.builder.setTitle("Choose color");
            // Slot 0 of the initial colours starts as white, and the start offset below selects a
            // slot from this array.
            colorPicker.initialColor[0] = Color.WHITE;
            ColorWheelRenderer renderer = ColorWheelRendererBuilder.getRenderer(ColorPickerView.WHEEL_TYPE.CIRCLE);
            colorPicker.colorPickerView.setRenderer(renderer);
            colorPicker.colorPickerView.setDensity(12);
            // The progress listener, built with this activity, is added to the picker view's
            // listener list, and the OK and cancel buttons get listeners built from this activity
            // as well.
            colorPicker.colorPickerView.listeners.add(new FontAddProgressListener(this));
            colorPicker.builder.setPositiveButton("ok", new PositiveButtonListener(colorPicker, new FontAddActivityHolder(this)));
            colorPicker.builder.setNegativeButton("cancel", new FontAddCancelListener(this));

            // These steps set up the picker view by hand: the initial colours are handed to the
            // view, getStartOffset picks the selected slot, and a null colour in that slot falls
            // back to -1.
            Context context = colorPicker.builder.getContext();
            ColorPickerView pickerView = colorPicker.colorPickerView;
            Integer[] initialColors = colorPicker.initialColor;
            int startOffset = colorPicker.getStartOffset(initialColors);
            pickerView.initialColors = initialColors;
            pickerView.colorSelection = startOffset;
            Integer startColor = initialColors[startOffset];
            pickerView.setColor(startColor == null ? -1 : startColor, true);
            colorPicker.colorPickerView.setShowBorder(true);

            // The lightness slider spans the full width, takes its height from
            // default_slider_height in pixels, is added to the picker container and linked to the
            // picker view, and starts at the start colour.
            LinearLayout.LayoutParams lightnessParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    ColorPickerDialogBuilder.getDimensionAsPx(context, R.dimen.default_slider_height));
            colorPicker.lightnessSlider = new LightnessSlider(context);
            colorPicker.lightnessSlider.setLayoutParams(lightnessParams);
            colorPicker.pickerContainer.addView(colorPicker.lightnessSlider);
            colorPicker.colorPickerView.setLightnessSlider(colorPicker.lightnessSlider);
            colorPicker.lightnessSlider.setColor(colorPicker.getStartColor(colorPicker.initialColor));
            colorPicker.lightnessSlider.setShowBorder(true);

            // The alpha slider is set up the same way as the lightness slider, so the user can
            // also change the colour's opacity.
            LinearLayout.LayoutParams alphaParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    ColorPickerDialogBuilder.getDimensionAsPx(context, R.dimen.default_slider_height));
            colorPicker.alphaSlider = new AlphaSlider(context);
            colorPicker.alphaSlider.setLayoutParams(alphaParams);
            colorPicker.pickerContainer.addView(colorPicker.alphaSlider);
            colorPicker.colorPickerView.setAlphaSlider(colorPicker.alphaSlider);
            colorPicker.alphaSlider.setColor(colorPicker.getStartColor(colorPicker.initialColor));
            colorPicker.alphaSlider.setShowBorder(true);

            // The dialog is created only after both sliders are in the container, so they appear
            // in it.
            colorPicker.builder.create().show();
        } else if (v.getId() == R.id.textstypebold){
            // Each style uses selectedTypeface as its base, so it applies to the chosen font;
            // picking a new font afterwards sets the plain asset face and drops this style.
            textInput.setTypeface(selectedTypeface,Typeface.BOLD);
        } else if (v.getId() == R.id.textstypeitalik){
            textInput.setTypeface(selectedTypeface,Typeface.ITALIC);
        } else if (v.getId() == R.id.textstypebolditalik){
            textInput.setTypeface(selectedTypeface,Typeface.BOLD_ITALIC);
        } else if (v.getId() == R.id.textstypenormal){
            textInput.setTypeface(selectedTypeface,Typeface.NORMAL);
        }
    }

    /**
     * The bitmap matches the layout's current size, and draw renders the layout with all its
     * children, including the EditText's text in its current font, colour, size and gravity. A
     * layout that has not been measured yet has width or height 0, and createBitmap rejects that.
     */
    public Bitmap createOverlayBitmap(){

        Bitmap combinedBitmap = Bitmap.createBitmap(
                canvasLayout.getWidth(), canvasLayout.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(combinedBitmap);

        canvasLayout.draw(canvas);

        return combinedBitmap;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.font_add_activity);
        // Each entry is a file name under assets/fonts/, and the spinner adapter and the selection
        // listener both index this same list by position.
        final List<String> fontNames = Arrays.asList(getResources().getStringArray(R.array.fontcategory));

        canvasLayout = (RelativeLayout)findViewById(R.id.imglayout);
        okButton = (TextView) findViewById(R.id.llokbutton);
        textInput = (EditText) findViewById(R.id.tatootext);
        textColorButton = (ImageView) findViewById(R.id.imgtextcolor);
        cancelButton = (TextView) findViewById(R.id.llcancelbutton);
        boldButton = (ImageView) findViewById(R.id.textstypebold);
        italicButton = (ImageView) findViewById(R.id.textstypeitalik);
        boldItalicButton = (ImageView) findViewById(R.id.textstypebolditalik);
        normalButton = (ImageView) findViewById(R.id.textstypenormal);

        alignLeftButton = (ImageView) findViewById(R.id.alignleft);
        alignCenterButton = (ImageView) findViewById(R.id.acenter);
        alignRightButton = (ImageView)findViewById(R.id.aright);
        fontSpinner = (Spinner) findViewById(R.id.buttonchange);

        FontSpinnerAdapter fontSpinnerAdapter = new FontSpinnerAdapter(this,fontNames);
        fontSpinner.setAdapter(fontSpinnerAdapter);
        // A Spinner also reports its initial selection, so the first font is applied once the
        // screen is laid out.
        fontSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Every selection loads a new Typeface from assets.
                selectedTypeface = Typeface.createFromAsset(getAssets(), "fonts/" + fontNames.get(i));
                textInput.setTypeface(selectedTypeface);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        alignRightButton.setOnClickListener(this);
        alignLeftButton.setOnClickListener(this);
        alignCenterButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        textColorButton.setOnClickListener(this);
        boldButton.setOnClickListener(this);
        italicButton.setOnClickListener(this);
        boldItalicButton.setOnClickListener(this);
        normalButton.setOnClickListener(this);

        textSizeSeekBar = (AppCompatSeekBar) findViewById(R.id.seekbarbrightness);
        // The start value 25 is set before the listener is attached, so it does not change the
        // text size; the text keeps its layout size until the bar moves.
        textSizeSeekBar.setProgress(25);
        textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress 0 is raised to 1 so the text never shrinks to nothing;
                // setTextSize(float) uses sp, so progress 40 gives 40sp.
                if (i == 0){
                    i = 1;
                }
                textInput.setTextSize(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });
    }

    /**
     * Each row previews its font by drawing the sample "Abc" in it, and getView serves both the
     * closed spinner and its dropdown.
     */
    public class FontSpinnerAdapter extends BaseAdapter {

        public FontAddActivity activity;
        public List<String> fontNames;

        public FontSpinnerAdapter(FontAddActivity activity, List<String> fontNames) {
            this.activity = activity;
            this.fontNames = fontNames;
        }

        @Override
        public int getCount() {
            return fontNames.size();
        }

        @Override
        public Object getItem(int i) {
            return fontNames.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row id is simply the row's position.
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // A new row is inflated on every call, and getAssets resolves on the enclosing
            // activity because this is an inner class.
            convertView = LayoutInflater.from(activity).inflate(R.layout.spinneritem,null);
            TextView textView = (TextView) convertView.findViewById(R.id.txttype);
            textView.setText("Abc");
            Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/" + fontNames.get(i));
            textView.setTypeface(tf);

            return convertView;
        }
    }
}
