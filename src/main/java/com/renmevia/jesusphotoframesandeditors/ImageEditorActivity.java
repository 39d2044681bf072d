/*
 * Runs a photo editing screen: it shows one picture under a chosen frame, lets the user pan, zoom
 * and rotate it, apply a GPU filter, mirror the picture or the frame, add stickers and text
 * overlays, and save the result. onCreate loads the picture from the "imageUri" extra into
 * sourceBitmap, builds the filter, frame and sticker pickers, and closes the screen when no bitmap
 * could be read. New pictures arrive through onActivityResult, where camera and gallery results go
 * to the crop screen first and only the crop result replaces sourceBitmap. Filters render
 * sourceBitmap into currentBitmap, while flips and touch gestures act on whichever bitmap is
 * shown. Saving draws mainLayout into a PNG off the UI thread and passes the file path to
 * ShareActivity.
 */
package com.renmevia.jesusphotoframesandeditors;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.ads.ImageEditorScanListener;
import app.editor.core.sticker.StickerView;
import app.editor.core.storage.DefaultStorageHelper;
import app.editor.core.storage.StorageHelper;
import app.editor.adapters.FilterAdapter;
import app.editor.adapters.FrameAdapter;
import app.editor.adapters.StickerAdapter;
import app.image.ImageUtils;
import app.recycler.util.RecyclerItemClickListener;

import com.sangcomz.fishbun.FishBun;
import com.sangcomz.fishbun.FishBunCreator;
import com.sangcomz.fishbun.Fishton;
import com.sangcomz.fishbun.adapter.image.impl.GlideAdapter;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageOptions;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;

import jp.co.cyberagent.android.gpuimage.PixelBuffer;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.util.Rotation;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.SetImageBitmapTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Acts as the click listener for every toolbar button and the touch listener for the main image,
 * so onClick dispatches on view id and onTouch on gesture action.
 */
public class ImageEditorActivity extends AppCompatActivity implements View.OnTouchListener, View.OnClickListener {
    /**
     * The sticker currently in edit mode. At most one sticker is kept in edit, and edit mode is
     * switched off when the main image is touched and before saving.
     */
    public StickerView activeStickerView;
    public Animation slideAnimation;
    /**
     * Bitmap of the current frame, kept in step with frameLayout's background so that a flip
     * mirrors the frame that is on screen.
     */
    public Bitmap frameBitmap;
    public GPUImageFilter currentFilter;
    public RelativeLayout mainLayout, frameLayout, relativeFrame, relativeFilter;
    public ImageView filterButton, frameButton, addPhotoButton, stickerButton, textButton, saveButton, backButton, flipImageButton, flipFrameButton;
    public ImageView mainImage;
    public String photoPath;
    public RecyclerView filterRecyclerView, frameRecyclerView, stickerRecyclerView;
    /**
     * Forty-eight frame drawables. A position in the frame list is used directly as an index here,
     * and index 0 is the default frame.
     */
    public Integer[] frameResIds = {
            R.drawable.frame_1, R.drawable.frame_2, R.drawable.frame_3, R.drawable.frame_4, R.drawable.frame_5, R.drawable.frame_6, R.drawable.frame_7, R.drawable.frame_8,
            R.drawable.frame_9, R.drawable.frame_10, R.drawable.frame_11, R.drawable.frame_12, R.drawable.frame_13, R.drawable.frame_14, R.drawable.frame_15, R.drawable.frame_16,
            R.drawable.frame_17, R.drawable.frame_18, R.drawable.frame_19, R.drawable.frame_20, R.drawable.frame_21, R.drawable.frame_22, R.drawable.frame_23, R.drawable.frame_24,
            R.drawable.frame_25, R.drawable.frame_26, R.drawable.frame_27, R.drawable.frame_28, R.drawable.frame_29, R.drawable.frame_30, R.drawable.frame_31, R.drawable.frame_32,
            R.drawable.frame_33, R.drawable.frame_34, R.drawable.frame_35, R.drawable.frame_36, R.drawable.frame_37, R.drawable.frame_38, R.drawable.frame_39, R.drawable.frame_40,
            R.drawable.frame_41, R.drawable.frame_42, R.drawable.frame_43, R.drawable.frame_44, R.drawable.frame_45, R.drawable.frame_46, R.drawable.frame_47, R.drawable.frame_48
    };
    /**
     * File names in the "stickers" asset folder, indexed by sticker list position; stays null if
     * listing that folder fails.
     */
    public ArrayList<String> stickerNames;
    /**
     * sourceBitmap is the loaded mutable picture and the input of every filter. currentBitmap is
     * the last filtered render: null until a filter is applied, and cleared when a new crop loads.
     * thumbnailBitmap is the round preview given to the filter adapter.
     */
    public Bitmap sourceBitmap, currentBitmap, thumbnailBitmap;
    /**
     * Replaced by a new renderer each time a filter of a different class is chosen.
     */
    public GPUImageRenderer gpuImage;
    public String imageUri;
    /**
     * Every sticker view added to mainLayout, in the order they were added.
     */
    public ArrayList<View> stickerViews;
    /**
     * matrix is the live image transform. savedMatrix holds the transform at gesture start, so
     * each move rebuilds from it instead of adding up small steps.
     */
    public Matrix matrix = new Matrix(), savedMatrix = new Matrix();
    /**
     * 0 means no gesture, 1 a one-finger drag, and 2 a two-finger zoom and rotate.
     */
    public int touchMode = 0;
    public PointF startPoint = new PointF(), midPoint = new PointF();
    /**
     * Finger spacing when the second finger went down; the zoom scale is the current spacing
     * divided by this value.
     */
    public float oldDistance = 1f;
    /**
     * Angle in degrees of the line between the two fingers when the second finger went down;
     * rotation is measured from it.
     */
    public float startAngle = 0;
    public float rotation = 0.0f;
    /**
     * Finger positions recorded at second-finger down. Only whether it is null is read later, as
     * the sign that rotation may run.
     */
    public float[] lastEvent = null;
    public StorageHelper storageHelper = null;
    public ProgressBar progressBar;

    /**
     * Starts the camera app with request code i. An output file is made only for code 1, so the
     * camera writes its full photo to photoPath, which onActivityResult reads for that code.
     */
    public static void takePicture(ImageEditorActivity editorActivity, int i) {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.addFlags(3);
        if (i == 1) {
            try {
                File createImageFile = editorActivity.createImageFile();
                editorActivity.photoPath = createImageFile.getAbsolutePath();
                Uri fromFile = Uri.fromFile(createImageFile);
                int i2 = Build.VERSION.SDK_INT;
                // From API 24 a plain file URI cannot be handed to another app, so a FileProvider
                // URI with the package name as authority is used; older versions take the file
                // URI.
                if (i2 >= 24) {
                    intent.putExtra("output", FileProvider.getUriForFile(editorActivity, editorActivity.getPackageName(), createImageFile));
                } else {
                    intent.putExtra("output", fromFile);
                }
            } catch (IOException exception) {
                exception.printStackTrace();
                editorActivity.photoPath = null;
            }
        }
        editorActivity.startActivityForResult(intent, i);
    }

    /**
     * Wraps a bitmap in a new sticker view layered over mainLayout and makes it the one sticker in
     * edit mode. Asset stickers and text overlays from FontAddActivity both come through here.
     */
    public final void addStickerView(Bitmap bitmap) {
        StickerView stickerView = new StickerView(this);
        stickerView.setBitmap(bitmap);
        stickerView.setOperationListener(new StickerView.OperationListener() {});
        // -1 is MATCH_PARENT for both width and height, so each sticker view spans the whole of
        // mainLayout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        mainLayout.addView(stickerView, layoutParams);
        stickerViews.add(stickerView);
        // The previous active sticker leaves edit mode before the new one takes it, so only the
        // newest sticker is in edit.
        StickerView stickerView2 = this.activeStickerView;
        if (stickerView2 != null) {
            stickerView2.setInEdit(false);
        }
        this.activeStickerView = stickerView;
        stickerView.setInEdit(true);
    }

    @Override
    public void onActivityResult(int request, int result, Intent data) {
        CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
        CropImageView.CropResult cropResult = null;
        super.onActivityResult(request, result, data);
        // Request codes: 1 camera, 123 text overlay from FontAddActivity, 27 gallery picker, 203
        // crop result.
        if (request == 1) {
            // A camera result carries no image data of its own. photoPath is the file the camera
            // wrote, and a null path means no output file was made.
            if (result == RESULT_OK && photoPath != null) {
                CropImage.ActivityBuilder cropBuilder = CropImage.activity(Uri.fromFile(new File(photoPath)));
                CropImageOptions cropImageOptions = cropBuilder.mOptions;
                cropImageOptions.guidelines = guidelines;
                cropImageOptions.activityTitle = "Crop Image";
                cropBuilder.start(this);
                // Broadcasts a media scan so the new photo appears in the gallery, then clears
                // photoPath so that a later camera result without a file is ignored.
                Intent intent2 = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent2.setData(Uri.fromFile(new File(photoPath)));
                sendBroadcast(intent2);
                photoPath = null;
            }
        } else if (request == 123) {
            if (result == RESULT_OK) {
                // The text screen returns its overlay as encoded image bytes under "overlay",
                // which are decoded into a new sticker.
                byte[] byteArrayExtra = data.getByteArrayExtra("overlay");
                addStickerView(BitmapFactory.decodeByteArray(byteArrayExtra, 0, byteArrayExtra.length));
            }
        } else if (request == 27) {
            if (result == RESULT_OK) {
                // The picker returns a list under "intent_path". Its max count is set to 1 when it
                // opens, so only the first entry is sent to cropping.
                ArrayList<Uri> parcelableArrayListExtra = data.getParcelableArrayListExtra("intent_path");
                CropImage.ActivityBuilder cropBuilder2 = CropImage.activity(parcelableArrayListExtra.get(0));
                CropImageOptions cropImageOptions1 = cropBuilder2.mOptions;
                cropImageOptions1.guidelines = guidelines;
                cropImageOptions1.activityTitle = "Crop Image";
                cropBuilder2.start(this);
            }
        } else if (request == 203) {
            // data can be null when the crop screen returns without a result; cropResult then
            // stays null.
            if (data != null) {
                cropResult = (CropImage.ActivityResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
            }
            if (result == RESULT_OK) {
                // The cropped file replaces sourceBitmap. currentBitmap is dropped so flips act on
                // the new picture, and no filter is rendered onto it here.
                imageUri = cropResult.getUri().toString();
                loadImage(imageUri, mainImage);
                if (currentBitmap != null) {
                    currentBitmap = null;
                }
            } else if (result == 204) {
                Toast.makeText(this, cropResult.getError().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertController.AlertParams params = builder.P;
        params.mMessage = "Are you sure you want to exit?";
        params.mCancelable = false;
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                ImageEditorActivity.this.finish();
            }
        };
        params.mPositiveButtonText = "Yes";
        params.mPositiveButtonListener = onClickListener;
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        };
        params.mNegativeButtonText = "No";
        params.mNegativeButtonListener = cancelListener;
        builder.show();
    }

    @Override
    public void onClick(View view) {
        View panel;
        int id = view.getId();
        if (id != R.id.btn_filter) {
            if (id != R.id.btn_frame) {
                if (id != R.id.btn_sticker) {
                    if (id != R.id.btn_text) {
                        if (id != R.id.btn_back) {
                            if (id != R.id.btn_add_photo) {
                                if (id != R.id.btn_flip_image) {
                                    if (id != R.id.btn_flip_frame) {
                                        if (id == R.id.btn_save) {
                                            // Edit mode is switched off before the task runs, so
                                            // the active sticker is not in edit mode when
                                            // mainLayout is drawn into the saved bitmap.
                                            StickerView stickerView = this.activeStickerView;
                                            if (stickerView != null) {
                                                stickerView.setInEdit(false);
                                            }
                                            new SaveImageTask().execute(new String[0]);
                                            return;
                                        }
                                        return;
                                    }
                                    try {
                                        // An x scale of -1 mirrors the frame left to right. The
                                        // mirrored copy replaces frameBitmap, so a second flip
                                        // brings back the first orientation.
                                        Matrix rotateMatrix = new Matrix();
                                        rotateMatrix.postScale(-1.0f, 1.0f);
                                        Bitmap design = Bitmap.createBitmap(
                                                frameBitmap,
                                                0, 0,
                                                frameBitmap.getWidth(), frameBitmap.getHeight(),
                                                rotateMatrix, true);
                                        frameBitmap = design;
                                        frameLayout.setBackground(new BitmapDrawable(getResources(), design));
                                        return;
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                        return;
                                    }
                                }
                                try {
                                    // Mirrors the bitmap on screen: the filtered currentBitmap
                                    // when one exists, otherwise sourceBitmap. Only that one
                                    // bitmap changes, so flipping a filtered picture leaves
                                    // sourceBitmap as it was.
                                    Matrix rotateMatrix = new Matrix();
                                    rotateMatrix.postScale(-1.0f, 1.0f);
                                    if (currentBitmap != null) {
                                        currentBitmap = Bitmap.createBitmap(
                                                currentBitmap,
                                                0, 0,
                                                currentBitmap.getWidth(), currentBitmap.getHeight(),
                                                rotateMatrix, true);
                                        mainImage.setImageBitmap(currentBitmap);
                                        return;
                                    }
                                    Bitmap original = sourceBitmap;
                                    sourceBitmap = Bitmap.createBitmap(
                                            original,
                                            0, 0,
                                            original.getWidth(), sourceBitmap.getHeight(),
                                            rotateMatrix, true);
                                    mainImage.setImageBitmap(sourceBitmap);
                                    return;
                                } catch (Exception exception2) {
                                    exception2.printStackTrace();
                                    return;
                                }
                            } else {
                                // The listener receives these items as positions 0, 1 and 2.
                                // "Close" (2) matches neither branch, so choosing it does nothing
                                // further.
                                String[] photoOptions = new String[]{"From Gallery", "From Camera", "Close"};
                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                builder.P.mTitle = "Choose Photo";
                                DialogInterface.OnClickListener itemListener = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        if (i != 0) {
                                            if (i == 1) {
                                                // Below API 23 permissions are granted at install,
                                                // so the camera starts at once. Otherwise camera and
                                                // storage permission must both be held already. When
                                                // either is missing, both are requested with code 1
                                                // and the camera is not started from this tap. The
                                                // rationale check leads to the same request either
                                                // way.
                                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (ContextCompat.checkSelfPermission(ImageEditorActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(ImageEditorActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                                                    ImageEditorActivity.takePicture(ImageEditorActivity.this, 1);
                                                } else if (ActivityCompat.shouldShowRequestPermissionRationale(ImageEditorActivity.this, Manifest.permission.CAMERA) || ActivityCompat.shouldShowRequestPermissionRationale(ImageEditorActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                    ActivityCompat.requestPermissions(ImageEditorActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                                                } else {
                                                    ActivityCompat.requestPermissions(ImageEditorActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                                                }
                                            }
                                        } else {
                                            ImageEditorActivity activity = ImageEditorActivity.this;

                                            // Configure and open the gallery picker
                                            FishBunCreator pickerBuilder = new FishBun(activity, null, null).setImageAdapter(new GlideAdapter());
                                            // Fishton keeps the picker settings in static fields,
                                            // so they are set before every startAlbum call. Min
                                            // and max counts of 1 limit the choice to a single
                                            // picture.
                                            Fishton.colorActionBar = ContextCompat.getColor(activity, R.color.fishbun_actionbar_color);
                                            Fishton.albumThumbnailSize = 150;
                                            Fishton.maxCount = 1;
                                            Fishton.minCount = 1;
                                            Fishton.isStatusBarLight = false;
                                            Fishton.messageLimitReached = "Limit Reached!";
                                            Fishton.messageNothingSelected = "Nothing Selected";
                                            Fishton.hasButtonInAlbumActivity = false;
                                            pickerBuilder.startAlbum();
                                        }
                                    }
                                };
                                AlertController.AlertParams params = builder.P;
                                params.mItems = photoOptions;
                                params.mOnClickListener = itemListener;
                                builder.show();
                                return;
                            }
                        } else {
                            // Shows the same confirmation as onBackPressed, so the back button and
                            // the system back action behave alike.
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            AlertController.AlertParams params = builder.P;
                            params.mMessage = "Are you sure you want to exit?";
                            params.mCancelable = false;
                            DialogInterface.OnClickListener onClickListener2 = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    ImageEditorActivity.this.finish();
                                }
                            };
                            params.mPositiveButtonText = "Yes";
                            params.mPositiveButtonListener = onClickListener2;
                            DialogInterface.OnClickListener cancelListener2 = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.cancel();
                                }
                            };
                            params.mNegativeButtonText = "No";
                            params.mNegativeButtonListener = cancelListener2;
                            builder.show();
                            return;
                        }
                    } else {
                        // FontAddActivity returns its rendered text as the "overlay" bytes that
                        // are handled under request 123.
                        startActivityForResult(new Intent(this, FontAddActivity.class), 123);
                        return;
                    }
                } else {
                    // Shows the sticker list and hides the filter and frame panels.
                    hideMenus();
                    slideAnimation = AnimationUtils.loadAnimation(this, R.anim.move);
                    stickerRecyclerView.setVisibility(View.VISIBLE);
                    stickerRecyclerView.setAnimation(slideAnimation);
                    relativeFilter.clearAnimation();
                    relativeFilter.setVisibility(View.GONE);
                    relativeFrame.clearAnimation();
                    relativeFrame.setVisibility(View.GONE);
                    return;
                }
            } else {
                hideMenus();
                slideAnimation = AnimationUtils.loadAnimation(this, R.anim.move);
                relativeFrame.setVisibility(View.VISIBLE);
                relativeFrame.setAnimation(slideAnimation);
                relativeFilter.clearAnimation();
                panel = relativeFilter;
                panel.setVisibility(View.GONE);
                stickerRecyclerView.clearAnimation();
                stickerRecyclerView.setVisibility(View.GONE);
                return;
            }
        } else {
            hideMenus();
            slideAnimation = AnimationUtils.loadAnimation(this, R.anim.move);
            relativeFilter.setVisibility(View.VISIBLE);
            relativeFilter.setAnimation(slideAnimation);
            relativeFrame.clearAnimation();
            panel = relativeFrame;
            panel.setVisibility(View.GONE);
            stickerRecyclerView.clearAnimation();
            stickerRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Binds the views, loads the start picture and builds the filter, frame and sticker
        // pickers. The order matters: sourceBitmap is loaded before the round thumbnail and filter
        // previews are built from it, and the activity finishes early when it is missing, so the
        // code after that check has a non-null sourceBitmap.
        super.onCreate(bundle);
        setContentView(R.layout.image_edit_activity);

        try {

            // If the listing fails, stickerNames stays null and the error is only logged.
            stickerNames = new ArrayList<>(Arrays.asList(getAssets().list("stickers")));
        } catch (Exception e) {
            e.printStackTrace();
        }

        mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);
        mainImage = (ImageView) findViewById(R.id.mainImgview);
        frameLayout = (RelativeLayout) findViewById(R.id.frameLayout);
        filterButton = (ImageView) findViewById(R.id.btn_filter);
        frameButton = (ImageView) findViewById(R.id.btn_frame);
        addPhotoButton = (ImageView) findViewById(R.id.btn_add_photo);
        stickerButton = (ImageView) findViewById(R.id.btn_sticker);
        textButton = (ImageView) findViewById(R.id.btn_text);
        saveButton = (ImageView) findViewById(R.id.btn_save);
        backButton = (ImageView) findViewById(R.id.btn_back);
        progressBar = (ProgressBar) findViewById(R.id.progressForTask);
        flipImageButton = (ImageView) findViewById(R.id.btn_flip_image);
        flipFrameButton = (ImageView) findViewById(R.id.btn_flip_frame);

        relativeFrame = (RelativeLayout) findViewById(R.id.relativeFrame);
        relativeFilter = (RelativeLayout) findViewById(R.id.relativeFilter);

        filterButton.setOnClickListener(this);
        frameButton.setOnClickListener(this);
        addPhotoButton.setOnClickListener(this);
        stickerButton.setOnClickListener(this);
        textButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        flipImageButton.setOnClickListener(this);
        flipFrameButton.setOnClickListener(this);

        Intent intent = getIntent();
        // The start picture's URI arrives as a string extra. If the extra is missing, sourceBitmap
        // stays null and the check below closes the screen.
        imageUri = intent.getStringExtra("imageUri");

        loadImage(imageUri,mainImage);
        if (sourceBitmap == null) {
            // No picture was given, or it could not be read: there is nothing to edit.
            Toast.makeText(this, "Image not found!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        mainImage.setOnTouchListener(this);

        frameLayout.setEnabled(false);
        // On a fresh activity frameBitmap is still null, so the first frame becomes both the
        // background and the bitmap that flips act on.
        if (frameBitmap != null) {
            frameLayout.setBackground(new BitmapDrawable(getResources(), frameBitmap));
        } else {
            frameLayout.setBackgroundResource(frameResIds[0]);
            frameBitmap = BitmapFactory.decodeResource(getResources(), frameResIds[0]);
        }

        storageHelper = new DefaultStorageHelper();
        try {
            // currentFilter is set to a base GPUImageFilter before the renderer call, so it is set
            // even if that call throws; any failure is logged and ignored.
            currentFilter = new GPUImageFilter();
            gpuImage.runOnDraw(new GPUImageRenderer.SetFilterTask(gpuImage, currentFilter));
        } catch (Exception e) {
            e.printStackTrace();
        }
        stickerViews = new ArrayList<>();

        // Circular 200x200 thumbnail used by the filter previews
        Bitmap bitmap = sourceBitmap;
        // Worked numbers: width is 199, so the circle's centre is (99.5, 99.5) and its radius is
        // 100. The whole of sourceBitmap is stretched into the 200x200 square, ignoring its aspect
        // ratio, and only the part inside the circle is kept.
        Bitmap createBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(createBitmap);
        Path path = new Path();
        float width = (float) (200 - 1);
        path.addCircle(width / 2.0f, width / 2.0f,
                Math.min(200, 200) / 2.0f, Path.Direction.CCW);
        canvas.clipPath(path);
        canvas.drawBitmap(bitmap,
                new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new Rect(0, 0, 200, 200), null);
        thumbnailBitmap = createBitmap;
        filterRecyclerView = (RecyclerView) findViewById(R.id.filter_RecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1, false);
        filterRecyclerView.setLayoutManager(linearLayoutManager);
        filterRecyclerView.setAdapter(new FilterAdapter(this, thumbnailBitmap));
        filterRecyclerView.setItemAnimator(new DefaultItemAnimator());
        filterRecyclerView.mOnItemTouchListeners.add(new RecyclerItemClickListener(this, filterRecyclerView, new RecyclerItemClickListener.ItemClickCallback() {
            @Override
            public void onItemClick(View view, int i) {
                // The filter for list item i comes from ImageUtils.createFilter. It is applied
                // only when its class differs from the current filter's, so tapping the same kind
                // of filter again does nothing.
                GPUImageFilter imageFilter = ImageUtils.createFilter(ImageEditorActivity.this, i);
                GPUImageFilter imageFilter2 = ImageEditorActivity.this.currentFilter;
                if (imageFilter2 == null || !imageFilter2.getClass().equals(imageFilter.getClass())) {
                    ImageEditorActivity imageEditorActivity = ImageEditorActivity.this;
                    imageEditorActivity.currentFilter = imageFilter;
                    // Each render starts from sourceBitmap, so a new filter replaces the previous
                    // one instead of stacking on it.
                    Bitmap bitmap = imageEditorActivity.sourceBitmap;
                    imageEditorActivity.gpuImage = new GPUImageRenderer(imageFilter);
                    GPUImageRenderer filterRenderer = ImageEditorActivity.this.gpuImage;
                    Rotation scaleType = Rotation.NORMAL;
                    // Keeps the new renderer's flip flags, sets rotation to NORMAL and recomputes
                    // its scaling before the filter and the image are given to it.
                    boolean n = filterRenderer.flipHorizontal;
                    boolean o = filterRenderer.flipVertical;
                    filterRenderer.flipHorizontal = n;
                    filterRenderer.flipVertical = o;
                    filterRenderer.rotation = scaleType;
                    filterRenderer.adjustImageScaling();

                    ImageEditorActivity imageEditorActivity2 = ImageEditorActivity.this;
                    imageEditorActivity2.gpuImage.setFilter(imageEditorActivity2.currentFilter);
                    GPUImageRenderer filterRenderer2 = ImageEditorActivity.this.gpuImage;
                    if (bitmap != null) {
                        filterRenderer2.runOnDraw(new SetImageBitmapTask(filterRenderer2, bitmap, false));
                    }
                    // Renders off screen into a PixelBuffer the size of sourceBitmap. getBitmap
                    // reads the filtered pixels back into currentBitmap, then the buffer is
                    // destroyed. All of this runs inside the click callback.
                    PixelBuffer pixelBuffer = new PixelBuffer(bitmap.getWidth(), bitmap.getHeight());
                    pixelBuffer.setRenderer(ImageEditorActivity.this.gpuImage);
                    ImageEditorActivity.this.currentBitmap = pixelBuffer.getBitmap();
                    pixelBuffer.destroy();
                    ImageEditorActivity imageEditorActivity3 = ImageEditorActivity.this;
                    imageEditorActivity3.mainImage.setImageBitmap(imageEditorActivity3.currentBitmap);
                }
            }

            @Override
            public void onItemLongClick(View view, int i) {
            }
        }));
        frameRecyclerView = (RecyclerView) findViewById(R.id.frame_RecyclerView);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(1, false);
        frameRecyclerView.setLayoutManager(linearLayoutManager2);
        frameRecyclerView.setAdapter(new FrameAdapter(this, frameResIds));
        frameRecyclerView.setItemAnimator(new DefaultItemAnimator());
        frameRecyclerView.mOnItemTouchListeners.add(new RecyclerItemClickListener(this, frameRecyclerView, new RecyclerItemClickListener.ItemClickCallback() {
            @Override
            public void onItemClick(View view, int i) {
                ImageEditorActivity imageEditorActivity = ImageEditorActivity.this;
                // The background and frameBitmap are both set from the same resource, so an
                // earlier flip is dropped and the next flip mirrors the newly chosen frame.
                imageEditorActivity.frameLayout.setBackgroundResource(imageEditorActivity.frameResIds[i]);
                try {
                    ImageEditorActivity imageEditorActivity2 = ImageEditorActivity.this;
                    imageEditorActivity2.frameBitmap = BitmapFactory.decodeResource(imageEditorActivity2.getResources(), ImageEditorActivity.this.frameResIds[i]);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onItemLongClick(View view, int i) {
            }
        }));
        stickerRecyclerView = (RecyclerView) findViewById(R.id.sticker_RecyclerView);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(1, false);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so stickers scroll sideways.
        linearLayoutManager3.setOrientation(0);
        stickerRecyclerView.setLayoutManager(linearLayoutManager3);
        stickerRecyclerView.setAdapter(new StickerAdapter(this, stickerNames));
        stickerRecyclerView.setItemAnimator(new DefaultItemAnimator());
        stickerRecyclerView.mOnItemTouchListeners.add(new RecyclerItemClickListener(this, stickerRecyclerView, new RecyclerItemClickListener.ItemClickCallback() {
            @Override
            public void onItemClick(View view, int i) {
                try {
                    // Item i maps to stickerNames entry i, opened from "stickers/" in the assets
                    // and closed by try-with-resources. An IOException is swallowed, leaving
                    // bitmap null.
                    String stickerName = ImageEditorActivity.this.stickerNames.get(i);
                    AssetManager assets = ImageEditorActivity.this.getAssets();
                    Bitmap bitmap = null;
                    try (InputStream stream = assets.open("stickers/" + stickerName)) {
                        bitmap = BitmapFactory.decodeStream(stream);
                    } catch (IOException ignored) {
                    }
                    ImageEditorActivity.this.addStickerView(bitmap);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onItemLongClick(View view, int i) {
            }
        }));
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        StickerView stickerView = this.activeStickerView;
        if (stickerView != null) {
            stickerView.setInEdit(false);
        }
        RelativeLayout relativeLayout = relativeFrame;
        if (relativeLayout != null) {
            relativeLayout.clearAnimation();
            relativeFrame.setVisibility(View.GONE);
        }

        RecyclerView recyclerView = stickerRecyclerView;
        if (recyclerView != null) {
            recyclerView.clearAnimation();
            stickerRecyclerView.setVisibility(View.GONE);
        }
        ImageView imageView = (ImageView) view;
        // Masking with 255 removes the pointer index and leaves the action: 0 down, 1 up, 2 move,
        // 5 another pointer down, 6 a pointer up.
        int action = motionEvent.getAction() & 255;
        if (action == 0) {
            // The first finger saves the current transform and start point and enters drag mode.
            savedMatrix.set(matrix);
            startPoint.set(motionEvent.getX(), motionEvent.getY());
            touchMode = 1;
            lastEvent = null;
        } else if (action != 1) {
            if (action == 2) {
                int mode = touchMode;
                if (mode == 1) {
                    matrix.set(savedMatrix);
                    // Translates by the total offset since the finger went down. For example, a
                    // start of (100, 200) and a current point of (130, 180) give postTranslate(30,
                    // -20) on top of savedMatrix.
                    matrix.postTranslate(motionEvent.getX() - startPoint.x, motionEvent.getY() - startPoint.y);
                } else if (mode == 2 && motionEvent.getPointerCount() == 2) {
                    float spacing = spacing(motionEvent);
                    matrix.set(savedMatrix);
                    // Example: oldDistance 100 and spacing 150 give a scale of 1.5 around
                    // midPoint. A spacing of 10 px or less skips scaling for that move.
                    if (spacing > 10.0f) {
                        float scale = spacing / oldDistance;
                        Matrix matrix2 = matrix;
                        PointF pointF = midPoint;
                        matrix2.postScale(scale, scale, pointF.x, pointF.y);
                    }
                    // Rotation is the total angle change since the second finger went down. For
                    // example, startAngle 10 and angle 40 rotate by 30 degrees. The pivot is the
                    // matrix translation (values 2 and 5) plus half the view size, which is halved
                    // as an int, times the x scale (value 0) on both axes.
                    if (lastEvent != null && motionEvent.getPointerCount() == 2) {
                        float angle = angle(motionEvent);
                        rotation = angle;
                        float rotationDelta = angle - startAngle;
                        float[] values = new float[9];
                        matrix.getValues(values);
                        float translateX = values[2];
                        float translateY = values[5];
                        float scaleX = values[0];
                        matrix.postRotate(rotationDelta, translateX + (((float) (imageView.getWidth() / 2)) * scaleX), translateY + (((float) (imageView.getHeight() / 2)) * scaleX));
                    }
                }
            } else if (action == 5) {
                // Only a finger spacing above 10 px enters zoom mode. The finger positions and
                // startAngle are recorded either way.
                float newDistance = spacing(motionEvent);
                oldDistance = newDistance;
                if (newDistance > 10.0f) {
                    savedMatrix.set(matrix);
                    midPoint.set((motionEvent.getX(0) + motionEvent.getX(1)) / 2.0f, (motionEvent.getY(0) + motionEvent.getY(1)) / 2.0f);
                    touchMode = 2;
                }
                float[] points = new float[4];
                lastEvent = points;
                points[0] = motionEvent.getX(0);
                lastEvent[1] = motionEvent.getX(1);
                lastEvent[2] = motionEvent.getY(0);
                lastEvent[3] = motionEvent.getY(1);
                startAngle = angle(motionEvent);
            } else if (action == 6) {
                // Lifting any finger ends the gesture, so the finger still down does not drag
                // until all fingers are lifted and a new touch starts.
                touchMode = 0;
                lastEvent = null;
            }
        } else {
            touchMode = 0;
            lastEvent = null;
        }
        // The matrix is applied on every event, including events that change nothing.
        imageView.setImageMatrix(matrix);
        return true;

    }

    /**
     * Creates an empty JPEG file for the camera to write into and stores its path in photoPath.
     * createTempFile adds a unique part between the "IMG_<time>_" prefix and ".jpg". The folder is
     * the album directory from storageHelper when external storage is mounted; with a null folder,
     * createTempFile uses the system temp directory. storageHelper is set in onCreate, and an
     * IOException reaches the caller.
     */
    public final File createImageFile() throws IOException {

        File storageDir = null;
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

        String imageFileName = "IMG_" + timeStamp + "_";
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {

            storageDir = storageHelper.getAlbumDirectory(this, getString(R.string.album_name));

            if (storageDir != null) {
                // mkdirs also returns false when the folder already exists, so the exists check
                // separates that case from a real failure.
                if (!storageDir.mkdirs()) {
                    if (!storageDir.exists()) {
                        Log.d("CameraSample", "failed to create directory");
                        storageDir = null;
                    }
                }
            }
        } else {
            Log.v(getString(R.string.app_name),
                    "External storage is not mounted READ/WRITE.");
            storageDir = null;
        }
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        photoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Decodes the given URI (the parameter, not the field) into sourceBitmap, passing the screen
     * height to ImageUtils.decodeOrientedBitmap, and shows the result. With a null URI or an
     * IOException, sourceBitmap keeps its previous value, which is null on the first load, and
     * that value is displayed.
     */
    public final void loadImage(String imageUri, ImageView mainImgView) {

        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        int height = outMetrics.heightPixels;

        if (imageUri != null) {
            try {
                sourceBitmap = ImageUtils.decodeOrientedBitmap(getApplicationContext(), Uri.parse(imageUri), height);
                int imageDimenWidth = sourceBitmap.getWidth();
                int imageDimenHeight = sourceBitmap.getHeight();
                // Scaling to the bitmap's own width and height keeps its size. The copy that
                // follows gives a mutable ARGB_8888 bitmap whatever config the decoder returned.
                sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, imageDimenWidth, imageDimenHeight, false);
                sourceBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        mainImgView.setImageBitmap(sourceBitmap);
    }

    /**
     * Angle in degrees of the vector from pointer 1 to pointer 0. atan2 keeps it between -180 and
     * 180; for example, dx 10 and dy 10 give 45. The event needs at least two pointers.
     */
    public final float angle(MotionEvent motionEvent) {
        double x = (double) (motionEvent.getX(0) - motionEvent.getX(1));
        double y = (double) (motionEvent.getY(0) - motionEvent.getY(1));
        return (float) Math.toDegrees(Math.atan2(y, x));
    }

    /**
     * Hides the filter panel, frame panel and sticker list without clearing their animations; the
     * panel buttons call it before showing one panel.
     */
    public void hideMenus() {

        relativeFilter.setVisibility(View.GONE);
        relativeFrame.setVisibility(View.GONE);
        stickerRecyclerView.setVisibility(View.GONE);

    }

    /**
     * Straight-line distance between the first two pointers. For example, dx 30 and dy 40 give 50.
     */
    public final float spacing(MotionEvent motionEvent) {
        float x = motionEvent.getX(0) - motionEvent.getX(1);
        float y = motionEvent.getY(0) - motionEvent.getY(1);
        return (float) Math.sqrt((double) ((x * x) + (y * y)));
    }

    /**
     * Saves the composed picture. onPreExecute shows the progress bar, doInBackground draws
     * mainLayout and writes a PNG, returning its absolute path or null on failure, and
     * onPostExecute hides the bar and then shows a toast or opens ShareActivity. It is started by
     * the save button with no arguments, and the string arguments are not read.
     */
    public class SaveImageTask extends AsyncTask<String, Void, String> {

        @Override
        public String doInBackground(String... strings) {
            // The bitmap matches mainLayout's current size, and drawing the layout captures it
            // with every view inside it, including the sticker views added to it.
            Bitmap createBitmap = Bitmap.createBitmap(mainLayout.getWidth(), mainLayout.getHeight(),
                    Bitmap.Config.ARGB_8888);
            mainLayout.draw(new Canvas(createBitmap));
            Calendar instance = Calendar.getInstance();

            // The name is "image", the current time in milliseconds and ".png", so saves made in
            // different milliseconds do not overwrite each other.
            StringBuilder fileName = new StringBuilder("image");
            fileName.append(instance.getTimeInMillis());
            fileName.append(".png");
            File file = new File(Constant.getAppFolderPath(ImageEditorActivity.this), fileName.toString());
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                // PNG is lossless, so the quality value of 100 has no effect.
                createBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                // The scan adds the file to the media store, and ImageEditorScanListener receives
                // the scan callback.
                MediaScannerConnection.scanFile(ImageEditorActivity.this
                        .getApplicationContext(), new String[]{file.getAbsolutePath()}, null, new ImageEditorScanListener(ImageEditorActivity.this));

               Snackbar.make(ImageEditorActivity.this.findViewById(android.R.id.content),
                        "Image save successfully", 1).show();
            } catch (Exception e) {
                e.printStackTrace();
                // Nothing was saved, so there is nothing to share.
                return null;
            }
            // ShareActivity receives the path under "imageUri" as a plain file path, not a URI.
            return file.getAbsolutePath();
        }

        @Override
        public void onPostExecute(String str) {
            super.onPostExecute(str);
            // Runs on the UI thread after doInBackground and hides the progress bar on both
            // success and failure.
            progressBar.setVisibility(View.GONE);
            if (str == null) {
                Toast.makeText(ImageEditorActivity.this, "Image not saved", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(ImageEditorActivity.this, ShareActivity.class);
            intent.putExtra("imageUri", str);
            startActivity(intent);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }
    }

}
