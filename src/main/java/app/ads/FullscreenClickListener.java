/*
 * Opens the tapped saved image full screen. It reaches the activity through holder.adapter and
 * starts FullscreenImageActivity with the whole imagePaths list and the tapped position as extras;
 * the adapter argument is not stored.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.renmevia.jesusphotoframesandeditors.FullscreenImageActivity;
import com.renmevia.jesusphotoframesandeditors.MyWorkActivity.ImageAdapter;
import com.renmevia.jesusphotoframesandeditors.MyWorkActivity.ImageAdapter.ImageViewHolder;

public class FullscreenClickListener implements View.OnClickListener {

    public final ImageViewHolder holder;

    public FullscreenClickListener(ImageViewHolder holder, ImageAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Intent intent1 = new Intent(holder.adapter.activity, FullscreenImageActivity.class);
        intent1.putExtra("imageList", holder.adapter.activity.imagePaths);
        // The position is read at click time rather than bind time, so it reflects the holder's
        // current place in the list.
        intent1.putExtra("position", holder.getAdapterPosition());
        holder.adapter.activity.startActivity(intent1);
    }
}
