// Stand-in for Glide's data source (not the real library): where a result came from.
package com.bumptech.glide.load;

public enum DataSource {
    LOCAL
}
