// Stand-in for Glide's request options (not the real library): k placeholder and e error colour resources.
package com.bumptech.glide.request;

public class RequestOptions {
    public int placeholder;
    public int error;

    public RequestOptions k(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public RequestOptions e(int error) {
        this.error = error;
        return this;
    }
}
