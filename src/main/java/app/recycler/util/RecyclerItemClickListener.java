/*
 * Turns raw touches on a RecyclerView into item taps and long presses, passing the touched child
 * view and its adapter position to an ItemClickCallback. Every touch goes through a
 * GestureDetector: taps are detected in onInterceptTouchEvent, long presses in the detector's own
 * listener. Touches are never intercepted, so child views still receive them.
 */
package app.recycler.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface ItemClickCallback {

        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public GestureDetector gestureDetector;
    public ItemClickCallback callback;

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, ItemClickCallback callback) {
        this.callback = callback;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector report the ACTION_UP that ends a tap, which is
                // what onInterceptTouchEvent checks.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {

                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());

                if (childView != null && RecyclerItemClickListener.this.callback != null) {
                    // The position is -1 when no view holder is found; getAdapterPosition can also
                    // give -1 (NO_POSITION) for a holder whose position is not yet known.
                    RecyclerItemClickListener.this.callback
                            .onItemLongClick(childView, recyclerView.getChildViewHolder(childView) != null ? recyclerView
                                    .getChildViewHolder(childView).getAdapterPosition() : -1);
                }
            }
        });

    }


    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
    }


    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent motionEvent) {

        View childView = view.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // Report a click only when the gesture detector, which sees every event, recognised a tap
        boolean tapped = gestureDetector.onTouchEvent(motionEvent);
        if (childView != null && callback != null && tapped) {
            callback.onItemClick(childView, view.getChildViewHolder(childView) != null ? view.getChildViewHolder(childView).getAdapterPosition() : -1);
        }
        // Always false, so the RecyclerView keeps scrolling normally and onTouchEvent is never
        // called for this listener.
        return false;
    }


    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean flag) {

    }

}
