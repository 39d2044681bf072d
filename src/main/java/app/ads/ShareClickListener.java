package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.renmevia.jesusphotoframesandeditors.MyWorkActivity.ImageAdapter;
import com.renmevia.jesusphotoframesandeditors.MyWorkActivity.ImageAdapter.ImageViewHolder;

import java.io.File;

public class ShareClickListener implements View.OnClickListener {

    public final ImageViewHolder holder;

    public ShareClickListener(ImageViewHolder holder, ImageAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        String saveDir = holder.adapter.activity.savedDir;
        String path = saveDir + "/" + holder.adapter.activity
                .imagePaths.get(holder.getAdapterPosition());
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        File imageFile = new File(path);
        // The authority passed is the package name itself, so a FileProvider with exactly that
        // authority must be declared in the manifest; otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(holder.adapter.activity,
                holder.adapter.activity.getPackageName(), imageFile);
        i.setType("image/*");
        i.putExtra(Intent.EXTRA_STREAM, uri);
        holder.adapter.activity.startActivity(Intent.createChooser(i, "Share image using"));
    }
}
