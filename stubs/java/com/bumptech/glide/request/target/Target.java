// Stand-in for Glide's target (not the real library): the place a result goes.
package com.bumptech.glide.request.target;

public interface Target<R> {
}
