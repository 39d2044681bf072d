// Stand-in for Glide's request manager (not the real library): starts drawable requests.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public class RequestManager {
    final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Drawable> asDrawable() {
        return new RequestBuilder<>(context);
    }

    public RequestBuilder<Drawable> load(Uri uri) {
        RequestBuilder<Drawable> request = asDrawable();
        request.model = uri;
        request.isModelSet = true;
        return request;
    }
}
