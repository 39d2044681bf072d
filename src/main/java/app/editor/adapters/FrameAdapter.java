/*
 * Shows frame thumbnails from an array of drawable resource IDs, one row per entry, loading each
 * through Glide at 130 by 100. Each load carries a cache signature tied to the app version and the
 * current night mode. The row at selectedPosition is highlighted, and FrameClickListener changes
 * it and rebinds the two affected rows.
 */
package app.editor.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.renmevia.jesusphotoframesandeditors.ImageEditorActivity;
import com.renmevia.jesusphotoframesandeditors.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.signature.ObjectKey;

import java.util.UUID;

public class FrameAdapter extends RecyclerView.Adapter {

    public int selectedPosition = 0;
    public ImageEditorActivity activity;
    /**
     * Resource IDs used as Glide load models; the array length is the item count.
     */
    public Integer[] frameIds;

    public FrameAdapter(ImageEditorActivity activity, Integer[] frameIds) {
        this.activity = activity;
        this.frameIds = frameIds;
    }

    @Override
    public int getItemCount() {
        return frameIds.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FrameViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.frame_item_view, null));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final @SuppressLint("RecyclerView") int position) {

        FrameViewHolder holder1 = (FrameViewHolder) holder;
        RequestManager requestManager = Glide.with(activity);
        Integer frameId = frameIds[position];
        RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable();
        // The frame ID becomes the load model by writing the builder's fields directly, with
        // isModelSet raised together with it.
        requestBuilder.model = frameId;
        requestBuilder.isModelSet = true;
        Context context = requestBuilder.context;

        // Cache key built from the app version, shared per package name
        String packageName = context.getPackageName();
        // The key is looked up in a shared map, so all requests for this package reuse one version
        // key.
        Key versionKey = ApplicationVersionSignature.PACKAGE_NAME_TO_KEY.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                packageInfo = null;
            }
            // If package info can't be read, a random UUID is used as the version string; once
            // stored in the shared map, that UUID is reused for the rest of the process.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            ObjectKey newKey = new ObjectKey(version);
            // putIfAbsent returns the existing key if another caller stored one first; only a null
            // result lets the new key be used, keeping one key per package.
            versionKey = ApplicationVersionSignature.PACKAGE_NAME_TO_KEY.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // Masking with 0x30 keeps only the night-mode bits of uiMode, so light and dark
        // configurations get different signatures and separate cache entries.
        int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
        AndroidResourceSignature signature = new AndroidResourceSignature(nightMode, versionKey);
        // The signature and the 130 by 100 override are both applied before into(), which starts
        // the load into the row's image view.
        requestBuilder.apply(new RequestOptions().signature(signature)).apply(new RequestOptions().override(130, 100)).into(holder1.frameImage);

        if (selectedPosition == position)
            holder1.itemView.setBackgroundResource(R.color.selectedcolor);
        else
            holder1.itemView.setBackgroundColor(Color.TRANSPARENT);
        holder1.itemView.setOnClickListener(new FrameClickListener(this, position));


    }


    public class FrameViewHolder extends RecyclerView.ViewHolder {

        public ImageView frameImage;

        public FrameViewHolder(View itemView) {
            super(itemView);
            frameImage = itemView.findViewById(R.id.filter_image);
            RelativeLayout background = itemView.findViewById(R.id.myBackground);
        }
    }

}
