/*
 * Shows the saved images named in the launching intent as a swipeable full-screen pager, starting
 * at the passed position, with back, share and delete controls. onCreate reads the file-name list
 * and the start index, then wires ImagePagerAdapter, which builds each page from imagesDir plus a
 * name and loads it with Glide. The adapter, the share handler and the delete dialog all read the
 * same imageList and imagesDir, so both must be set before the adapter is attached. Pages report
 * POSITION_NONE, so any dataset change rebuilds every page from the current list.
 */
package com.renmevia.jesusphotoframesandeditors;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.hisham.jazzyviewpagerlib.JazzyViewPager;
import com.sangcomz.fishbun.util.TouchImageView;

import app.ads.FullscreenDeleteClickListener;
import app.ads.FullscreenDismissListener;
import app.ads.NativeAdActivity;
import app.pager.core.PageFrame;

import java.io.File;
import java.util.ArrayList;

public class FullscreenImageActivity extends NativeAdActivity {

    public ImagePagerAdapter pagerAdapter;
    public ImageView backButton, shareButton, deleteButton;
    public JazzyViewPager viewPager;
    /**
     * Index of the page shown first, taken from the "position" extra and 0 when that extra is
     * absent.
     */
    public int position;
    /**
     * Folder that every entry of imageList is resolved against; the list holds bare file names,
     * not full paths.
     */
    public String imagesDir;
    public ArrayList<String> imageList;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen_image);

        imagesDir = Constant.getAppFolderPath(getApplicationContext());

        Intent intent = getIntent();
        // The list must be read before the adapter below is created, since getCount and every page
        // read it.
        if (intent != null) {
            imageList = intent.getStringArrayListExtra("imageList");
            position = intent.getIntExtra("position", 0);
        }
        backButton = (ImageView) findViewById(R.id.imageBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        deleteButton = (ImageView) findViewById(R.id.imageDelete);
        shareButton = (ImageView) findViewById(R.id.imageShare);
        viewPager = (JazzyViewPager) findViewById(R.id.viewpager);
        LinearLayout linearAdsBanner = (LinearLayout) findViewById(R.id.linearAdsBanner);
        viewPager.setTransitionEffect(JazzyViewPager.TransitionEffect.CubeOut);
        pagerAdapter = new ImagePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // The margin is in pixels; 30 px separates neighbouring pages during the cube transition.
        viewPager.setPageMargin(30);
        // Set after the adapter so the pager has a page count to clamp the start index against.
        viewPager.setCurrentItem(position);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(FullscreenImageActivity.this, R.style.AdsDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog_layout);
                // Not cancelable, so back presses and outside taps leave it open and only the two
                // buttons can close it.
                dialog.setCancelable(false);
                dialog.show();

                // Stretches the shown dialog window to match the screen in both directions.
                dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                TextView txtTile = (TextView) dialog.findViewById(R.id.txtTileDialog);
                TextView txtMessage = (TextView) dialog.findViewById(R.id.txtMessageDialog);
                Button btnNegative = (Button) dialog.findViewById(R.id.btnNegative);
                Button btnPositive = (Button) dialog.findViewById(R.id.btnPositive);
                LinearLayout linearAdsBanner = (LinearLayout) dialog.findViewById(R.id.linearAdsBanner);

                // Fills the dialog's own banner container through the inherited showNativeAd,
                // separate from the activity's linearAdsBanner.
                showNativeAd(linearAdsBanner, FullscreenImageActivity.this);

                txtTile.setText(getResources().getString(R.string.delete_title));
                txtMessage.setText(getResources().getString(R.string.delete_msg));
                btnPositive.setText(getResources().getString(R.string.yes_dialog));
                btnNegative.setText(getResources().getString(R.string.no_dialog));

                // Each listener is given this activity and the dialog; what happens on yes or no
                // is decided in those listener classes.
                btnPositive.setOnClickListener(new FullscreenDeleteClickListener(FullscreenImageActivity.this, dialog));
                btnNegative.setOnClickListener(new FullscreenDismissListener(FullscreenImageActivity.this, dialog));
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty list there is no current page to share, so a toast is shown
                // instead.
                if (imageList.size() > 0) {
                    // The current pager index picks the file, e.g. page 2 of names [a.jpg, b.jpg,
                    // c.jpg] shares imagesDir + "/c.jpg".
                    String imagePath = imagesDir + "/" + imageList.get(viewPager.getCurrentItem());
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.STREAM",
                            FileProvider.getUriForFile(FullscreenImageActivity.this, getPackageName(), new File(imagePath)));
                    startActivity(Intent.createChooser(intent, "Share image using"));
                } else {
                    Toast.makeText(FullscreenImageActivity.this, "Image not found!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Supplies one zoomable image page per name in imageList and registers each page with the
     * JazzyViewPager so its transitions and removal can find it.
     */
    public class ImagePagerAdapter extends PagerAdapter {
        public ImagePagerAdapter() {
        }
        @Override
        public int getCount() {
            return imageList.size();
        }
        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            // Inflated without a parent; the container add below attaches it at match-parent size.
            View layout = LayoutInflater.from(FullscreenImageActivity.this).inflate(R.layout.item_fullscreen_image, null);
            TouchImageView imageView = (TouchImageView) layout.findViewById(R.id.touchImageView);
            final ProgressBar progressBar = (ProgressBar) layout.findViewById(R.id.progressBar);
            progressBar.setVisibility(View.VISIBLE);
            String imageUrl = "file://"+imagesDir+"/"+imageList.get(position);
            RequestBuilder<Drawable> requestBuilder = Glide.with(FullscreenImageActivity.this).asDrawable();
            // Setting model and isModelSet directly does what load(imageUrl) does.
            requestBuilder.model = imageUrl;
            requestBuilder.isModelSet = true;
            // Black is shown while loading and also replaces an image that fails to load.
            RequestBuilder<Drawable> optionsBuilder = requestBuilder.apply(new RequestOptions().placeholder(R.color.black).error(R.color.black));
            optionsBuilder.requestListeners = null;
            ArrayList<RequestListener<Drawable>> listeners = new ArrayList<>();
            // Replaces any existing listener list with a fresh one holding only the listener added
            // below.
            optionsBuilder.requestListeners = listeners;
            listeners.add(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    // Returning false in both callbacks lets Glide still put the image or the
                    // error drawable into the view; the listener only hides the spinner.
                    return false;
                }
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }
            });
            optionsBuilder.into(imageView);
            container.addView(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Records the page under its position; destroyItem looks it up again through
            // findViewFromObject, so the page must be registered here to be removed later.
            viewPager.mObjs.put(position, layout);
            return layout;
        }
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // The pager may wrap a page in a PageFrame, in which case the page is the frame's
            // first child rather than the frame itself.
            if (arg0 instanceof PageFrame) {
                return ((PageFrame) arg0).getChildAt(0) == arg1;
            } else {
                return arg0 == arg1;
            }
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view found by position in the pager's map, not the passed object.
            container.removeView(viewPager.findViewFromObject(position));
        }
        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged drop and re-create all pages, so
            // removed names vanish and indices follow the current list.
            return POSITION_NONE;
        }
    }
}
