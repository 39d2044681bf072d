/*
 * Adds the same spacing on all four sides of every item, so neighbouring items end up twice that
 * apart: with spacing 8, items sit 16 pixels apart and 8 from the list edges.
 */
package app.recycler.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = this.spacing;
        outRect.right = this.spacing;
        outRect.bottom = this.spacing;

        outRect.top = this.spacing;
    }
}
