// Stand-in for Glide's cache key type (not the real library).
package com.bumptech.glide.load;

public interface Key {
}
