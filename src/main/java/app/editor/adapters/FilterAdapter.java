/*
 * Feeds a list of filter previews: each of the 27 positions gets a filter from
 * ImageUtils.createFilter. That filter is applied to one shared thumbnail bitmap in an off-screen
 * GL buffer, and the result is shown in the row. The selected position is highlighted, and
 * FilterClickListener moves the selection by updating selectedPosition and asking for both
 * affected rows to be rebound.
 */
package app.editor.adapters;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.renmevia.jesusphotoframesandeditors.ImageEditorActivity;
import com.renmevia.jesusphotoframesandeditors.R;

import app.image.ImageUtils;

import jp.co.cyberagent.android.gpuimage.PixelBuffer;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.util.Rotation;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.SetImageBitmapTask;

public class FilterAdapter extends RecyclerView.Adapter {

    /**
     * Index of the highlighted row; starts at 0 so the first filter shows as selected before any
     * tap.
     */
    public int selectedPosition = 0;
    public ImageEditorActivity activity;
    public Bitmap iconBitmap;

    public FilterAdapter(ImageEditorActivity activity, Bitmap image) {
        this.activity = activity;
        // Without a supplied image, a bundled drawable becomes the thumbnail that every preview is
        // filtered from.
        if (image == null)
            iconBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.filter_logo);
        else
            iconBitmap = image;
    }

    @Override
    public int getItemCount() {
        // Fixed count; each index from 0 to 26 is passed to ImageUtils.createFilter, so this
        // number and the positions that method handles need to agree.
        return 27;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_item_view, null));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final @SuppressLint("RecyclerView") int position) {

        FilterViewHolder holder1 = (FilterViewHolder) holder;

        GPUImageFilter filter = ImageUtils.createFilter(activity, position);
        // A new renderer is built on every bind, so a preview is rendered again each time its row
        // is rebound.
        GPUImageRenderer drawable = new GPUImageRenderer(filter);
        Rotation mode = Rotation.NORMAL;
        boolean firstSetting = drawable.flipHorizontal;
        boolean secondSetting = drawable.flipVertical;
        drawable.flipHorizontal = firstSetting;
        drawable.flipVertical = secondSetting;
        drawable.rotation = mode;
        drawable.adjustImageScaling();
        // Filter and bitmap are queued with runOnDraw instead of being set directly, so they take
        // effect when the renderer draws inside the pixel buffer.
        drawable.runOnDraw(new GPUImageRenderer.SetFilterTask(drawable, filter));

        if (iconBitmap != null)
            drawable.runOnDraw(new SetImageBitmapTask(drawable, iconBitmap, false));

        // Render the filtered preview off-screen into a bitmap
        PixelBuffer layer = new PixelBuffer(iconBitmap.getWidth(), iconBitmap.getHeight());
        layer.setRenderer(drawable);
        Bitmap image = layer.getBitmap();
        // Destroyed right after getBitmap, so each bind creates and frees its own off-screen
        // surface.
        layer.destroy();

        holder1.filterImage.setImageBitmap(image);

        if (selectedPosition == position)
            holder1.itemView.setBackgroundResource(R.color.selectedcolor);
        else
            holder1.itemView.setBackgroundColor(Color.TRANSPARENT);
        holder1.itemView.setOnClickListener(new FilterClickListener(this, position));


    }


    public class FilterViewHolder extends RecyclerView.ViewHolder {

        public ImageView filterImage;

        public FilterViewHolder(View itemView) {
            super(itemView);
            filterImage = itemView.findViewById(R.id.filter_image);
            RelativeLayout background = itemView.findViewById(R.id.myBackground);
        }
    }

}
