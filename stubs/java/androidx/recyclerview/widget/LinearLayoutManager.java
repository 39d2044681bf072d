// Stand-in for AndroidX LinearLayoutManager (not the real library): holds the orientation that the
// stand-in RecyclerView lays its items out in (0 horizontal, 1 vertical).
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    private int orientation;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation, reverseLayout);
    }

    // reverseLayout is always false in this app and is not supported.
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    /** Sets the orientation. */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    boolean vertical() {
        return orientation == 1;
    }
}
