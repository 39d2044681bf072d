/*
 * Lists sticker images stored under the stickers folder in assets, one row per path string, loaded
 * through Glide at 100 by 100. The row at selectedPosition gets the selected color and the others
 * the unselected color. StickerClickListener changes the selection and rebinds the affected rows.
 */
package app.editor.adapters;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renmevia.jesusphotoframesandeditors.ImageEditorActivity;
import com.renmevia.jesusphotoframesandeditors.R;

import java.util.ArrayList;

public class StickerAdapter extends RecyclerView.Adapter {

    public int selectedPosition = 0;
    public ImageEditorActivity activity;
    /**
     * File names relative to the stickers folder in assets; each is appended to the asset URI
     * prefix when its row is bound.
     */
    public ArrayList<String> stickerPaths;

    public StickerAdapter(ImageEditorActivity activity, ArrayList<String> stickerPaths) {
        this.activity = activity;
        this.stickerPaths = stickerPaths;
    }

    @Override
    public int getItemCount() {
        return stickerPaths.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_item_view, null));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final @SuppressLint("RecyclerView") int position) {

        StickerViewHolder holder1 = (StickerViewHolder) holder;
        Glide.with(activity).load(Uri.parse("file:///android_asset/stickers/" + stickerPaths.get(position))).apply(new RequestOptions().override(100, 100)).into(holder1.stickerImage);

        if (selectedPosition == position)
            holder1.itemView.setBackgroundResource(R.color.selectedcolor);
        else
            holder1.itemView.setBackgroundResource(R.color.unselectcolor);
        holder1.itemView.setOnClickListener(new StickerClickListener(this, position));


    }


    public class StickerViewHolder extends RecyclerView.ViewHolder {

        public ImageView stickerImage;

        public StickerViewHolder(View itemView) {
            super(itemView);
            stickerImage = itemView.findViewById(R.id.sticker_image);
            RelativeLayout background = itemView.findViewById(R.id.myBackground);
        }
    }

}
