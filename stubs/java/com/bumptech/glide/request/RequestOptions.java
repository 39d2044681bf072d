// Stand-in for Glide's request options (not the real library): placeholder and error colour
// resources, signature (cache key) and override size.
package com.bumptech.glide.request;

import com.bumptech.glide.load.Key;

public class RequestOptions {
    public int placeholderId;
    public int errorId;
    public Key signature;
    public int overrideWidth, overrideHeight;

    public RequestOptions placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public RequestOptions error(int resourceId) {
        errorId = resourceId;
        return this;
    }

    public RequestOptions signature(Key signature) {
        this.signature = signature;
        return this;
    }

    public RequestOptions override(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return this;
    }
}
