/*
 * Lists the file names found in the app's save folder as a vertical, animated list of thumbnails
 * and shows one banner ad with it. onCreate resolves savedDir, then loadImages reads the folder
 * through listImages and hands the names to ImageAdapter, whose rows build file URLs from savedDir
 * and each name. Row buttons pass their holder and the adapter to separate listeners for delete,
 * share and full-screen viewing. Whether an AdMob or a Facebook banner appears is chosen from the
 * add_status of Constant.adsModel, and the AdMob banner is paused, resumed and destroyed with the
 * activity.
 */
package com.renmevia.jesusphotoframesandeditors;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.mlsdev.animatedrv.AnimatedRecyclerView;

import app.ads.FullscreenClickListener;
import app.ads.NativeAdActivity;
import app.ads.ShareClickListener;
import app.ads.ShowDeleteDialogListener;
import app.recycler.util.SpacingItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class MyWorkActivity extends NativeAdActivity {

    public ImageAdapter imageAdapter;
    /**
     * Empty until onCreate fills it from Constant.getAppFolderPath; listImages and row binding
     * both depend on it being set first.
     */
    public String savedDir = "";
    public AnimatedRecyclerView recyclerView;
    public ImageView backButton;
    public TextView noDataText;
    /**
     * Bare file names from listImages, in the order File.list returns them; the adapter reads it
     * for the count and for binding.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();

    public AdView facebookBanner;
    public com.google.android.gms.ads.AdView admobBanner;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mywork_activity);

        recyclerView = findViewById(R.id.recycleImages);
        backButton = (ImageView) findViewById(R.id.imageBack);
        noDataText = (TextView) findViewById(R.id.no_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
        recyclerView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen._1sdp)));
        // Must run before loadImages below, since listImages builds its File from this path.
        savedDir = Constant.getAppFolderPath(getApplicationContext());

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadImages();
        // Ads are tried only when online, a model has been loaded and its status flag is on;
        // add_status "admob" or "facebook" picks the network, and any other value shows no banner.
        if (Constant.isNetworkAvailable(this)) {
            if (Constant.adsModel != null && Constant.adsModel.isStatus()) {
                if ("admob".equals(Constant.adsModel.getDataModel().getAdd_status())) {
                    // Exceptions while building the banner are printed and swallowed so the image
                    // list still works.
                    try {
                        loadAdmobBanner();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if ("facebook".equals(Constant.adsModel.getDataModel().getAdd_status())) {
                        try {
                            LinearLayout linearAdsBanner = (LinearLayout) findViewById(R.id.linearAdsBanner);
                            // Clears the container first so the new banner is its only child.
                            linearAdsBanner.removeAllViews();
                            if (Constant.isNetworkAvailable(this)) {
                                facebookBanner = new AdView(this,
                                        Constant.adsModel.getDataModel().getFb_add_banner(), AdSize.BANNER_HEIGHT_50);
                                linearAdsBanner.addView(facebookBanner);
                                facebookBanner.loadAd();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
    /**
     * Builds an anchored adaptive AdMob banner as wide as the screen in dp and places it in
     * linearAdsBanner, replacing whatever was there.
     */
    public void loadAdmobBanner() {
        LinearLayout linearAdsBanner = (LinearLayout) findViewById(R.id.linearAdsBanner);
        linearAdsBanner.removeAllViews();
        if (Constant.isNetworkAvailable(this)) {
            admobBanner = new com.google.android.gms.ads.AdView(this);
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            // Converts pixels to dp with truncation: 1080 px at density 2.75 gives 392.7, so 392
            // dp.
            int adWidth = (int) (widthPixels / density);
            com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            admobBanner.setAdSize(adSize);
            admobBanner.setAdUnitId(Constant.adsModel.getDataModel().getAdmob_add_banner());
            AdRequest.Builder adRequestbu = new AdRequest.Builder();
            // Gives the same request as adRequestbu.build().
            AdRequest adRequest = new AdRequest(adRequestbu);
            linearAdsBanner.addView(admobBanner);
            admobBanner.loadAd(adRequest);
        }
    }
    /**
     * The empty message appears only when the folder exists and holds no entries; each listImages
     * call rereads the folder.
     */
    public final void loadImages(){
        if (listImages() != null){
            if (listImages().size() == 0){
                noDataText.setVisibility(View.VISIBLE);
            }
        }

        imagePaths = listImages();
        imageAdapter = new ImageAdapter();
        recyclerView.setAdapter(imageAdapter);
        // Has the same effect as notifyDataSetChanged on the new adapter.
        imageAdapter.mObservable.notifyChanged();
        // Replays the recycler's layout animation so the rows animate in after each load.
        recyclerView.scheduleLayoutAnimation();
    }
    @Override
    public void onDestroy() {
        // Banners are released before super.onDestroy; each field is null unless that network's
        // banner was created.
        if (admobBanner != null)
            admobBanner.destroy();
        if (facebookBanner != null)
            facebookBanner.destroy();

        super.onDestroy();
    }
    @Override
    public void onPause() {
        if (admobBanner != null)
            admobBanner.pause();
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (admobBanner != null)
            admobBanner.resume();
    }
    /**
     * Returns the names, not full paths, of the entries in savedDir, or null when the folder does
     * not exist.
     */
    public final ArrayList<String> listImages(){
        File wallpaperDir = new File(savedDir);
        if (wallpaperDir.exists()){
            ArrayList<String> imageList = new ArrayList<String>(Arrays.asList(wallpaperDir.list()));
            return imageList;
        }else{
            return null;
        }
    }
    /**
     * Binds each name in imagePaths to a row with an image and delete and share buttons, reading
     * the outer activity's savedDir and imagePaths at bind time.
     */
    public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public MyWorkActivity activity;
        public ImageAdapter() {
            // Reference to the owning activity, set once at construction.
            activity = MyWorkActivity.this;
        }
        public class ImageViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView, deleteButton, shareButton;
            public ImageAdapter adapter;
            public ImageViewHolder( View itemView) {
                super(itemView);
                adapter = ImageAdapter.this;
                imageView = (ImageView) itemView.findViewById(R.id.imageView);
                deleteButton = (ImageView) itemView.findViewById(R.id.imgDelete);
                shareButton = (ImageView) itemView.findViewById(R.id.imgShare);
                // Listeners are attached once per holder rather than once per bind, and each
                // receives the holder and this adapter.
                deleteButton.setOnClickListener(new ShowDeleteDialogListener(this, ImageAdapter.this));
                shareButton.setOnClickListener(new ShareClickListener(this, ImageAdapter.this));
                imageView.setOnClickListener(new FullscreenClickListener(this, ImageAdapter.this));
            }
        }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
            return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_item, parent, false));
        }
        @Override
        public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
            ImageViewHolder myHolder = (ImageViewHolder) holder;
            String imageUrl = "file://"+savedDir+"/"+imagePaths.get(position);
            RequestBuilder<Drawable> requestBuilder = Glide.with(MyWorkActivity.this).asDrawable();
            requestBuilder.model = imageUrl;
            // Setting the fields directly is equivalent to calling load(imageUrl).
            requestBuilder.isModelSet = true;
            requestBuilder.into(myHolder.imageView);
        }
        @Override
        public int getItemCount() {
            return imagePaths.size();
        }
    }
}
