// Stand-in for Glide's request builder (not the real library). Its static load() is the one loader:
// it decodes the model synchronously into the ImageView. context is private in Glide; public here
// because the app reads it.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Unlike Glide, the load runs at once on the calling thread with no memory or disk cache, so the
 * options' signature is never read, and into() returns nothing rather than a target.
 */
public class RequestBuilder<TranscodeType> {
    public Object model;
    public boolean isModelSet;
    public List<RequestListener<TranscodeType>> requestListeners;
    public final Context context;
    private RequestOptions options = new RequestOptions();

    RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder<TranscodeType> apply(RequestOptions options) {
        this.options = options;
        return this;
    }

    public void into(ImageView view) {
        load(context, isModelSet ? model : null, options.overrideWidth, options.overrideHeight, options.placeholderId, options.errorId,
                requestListeners, view);
    }

    // Decodes model (a file:// or file:///android_asset/ path, a drawable id, or a Uri), fits it in
    // width x height when both are given, shows it and tells the listeners; colours are resource ids (0: none).
    @SuppressWarnings("unchecked")
    public static <R> void load(Context context, Object model, int width, int height, int placeholder, int error,
                                List<RequestListener<R>> listeners, ImageView view) {
        // Placeholder and error ids are read as colour resources through getColor, whereas Glide
        // takes drawable resources for them.
        if (placeholder != 0) view.setImageDrawable(new ColorDrawable(context.getColor(placeholder)));
        Target<R> target = new Target<R>() {};
        Drawable drawable;
        try {
            drawable = new BitmapDrawable(context.getResources(), fit(decode(context, model, width, height), width, height));
        } catch (Exception ex) {
            GlideException failure = new GlideException("Failed to load " + model, ex);
            boolean handled = false;
            if (listeners != null) {
                for (RequestListener<R> l : listeners) handled |= l.onLoadFailed(failure, model, target, true);
            }
            if (!handled) view.setImageDrawable(error != 0 ? new ColorDrawable(context.getColor(error)) : null);
            return;
        }
        boolean handled = false;
        if (listeners != null) {
            for (RequestListener<R> l : listeners) handled |= l.onResourceReady((R) drawable, model, target, DataSource.LOCAL, true);
        }
        if (!handled) view.setImageDrawable(drawable);
    }

    private static Bitmap decode(Context context, Object model, int width, int height) throws IOException {
        if (model == null) throw new IOException("No model set");
        if (model instanceof Integer) {
            Drawable d = context.getDrawable((Integer) model);
            if (d instanceof BitmapDrawable) return ((BitmapDrawable) d).getBitmap();
            // other drawables (shapes, layers) are drawn at their own size, else the asked one
            int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : width > 0 ? width : 100;
            int h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : height > 0 ? height : 100;
            Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            d.setBounds(0, 0, w, h);
            d.draw(new Canvas(b));
            return b;
        }
        Uri uri = model instanceof Uri ? (Uri) model : Uri.parse(model.toString());
        String path = uri.getPath();
        InputStream in;
        if (uri.getScheme() == null || ("file".equals(uri.getScheme()) && !path.startsWith("/android_asset/"))) {
            in = new java.io.FileInputStream(path);
        } else if ("file".equals(uri.getScheme())) {
            in = context.getAssets().open(path.substring("/android_asset/".length()));
        } else {
            in = context.getContentResolver().openInputStream(uri);
        }
        try {
            Bitmap b = BitmapFactory.decodeStream(in);
            if (b == null) throw new IOException("Cannot decode " + model);
            return b;
        } finally {
            in.close();
        }
    }

    private static Bitmap fit(Bitmap b, int width, int height) {
        if (width <= 0 || height <= 0) return b;
        float s = Math.min(width / (float) b.getWidth(), height / (float) b.getHeight());
        return Bitmap.createScaledBitmap(b, Math.max(1, Math.round(b.getWidth() * s)), Math.max(1, Math.round(b.getHeight() * s)), true);
    }
}
