// Stand-in for AndroidX RecyclerView (not the real library): makes and binds one view per position
// (no recycling), lays them out one after another in the manager's orientation with the
// decorations' offsets, and scrolls by a finger drag when they don't fit.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.Observable;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike RecyclerView, this stub treats a missing layout manager as vertical instead of skipping
 * layout, rebinds synchronously inside notifyItemChanged or notifyChanged instead of on the next
 * layout pass, and ends a drag without a fling.
 */
public class RecyclerView extends ViewGroup {

    /** Item touch listeners, asked about every touch event. */
    public final List<OnItemTouchListener> mOnItemTouchListeners = new ArrayList<>();

    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<ViewHolder> holders = new ArrayList<>();
    private final Rect tmp = new Rect();
    private final State state = new State();
    private final int slop;
    private LayoutManager layoutManager;
    private Adapter adapter;
    private ItemAnimator itemAnimator;
    private OnItemTouchListener activeListener;
    private int content, offset, maxOffset;
    private float last;
    private boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLayoutManager(LayoutManager layout) {
        layoutManager = layout;
        requestLayout();
    }

    public void setItemAnimator(ItemAnimator animator) {
        itemAnimator = animator;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.mObservable.unregisterObserver(this);
        }
        removeAllViews();
        holders.clear();
        offset = 0;
        adapter = newAdapter;
        if (adapter != null) {
            adapter.mObservable.registerObserver(this);
            rebindAll();
        }
    }

    /** The child under (x, y) in this view's coordinates, or null. */
    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View c = getChildAt(i);
            float tx = c.getTranslationX(), ty = c.getTranslationY();
            if (x >= c.getLeft() + tx && x <= c.getRight() + tx && y >= c.getTop() + ty && y <= c.getBottom() + ty) {
                return c;
            }
        }
        return null;
    }

    /** The ViewHolder of a child, or null when the view is not one of the items. */
    public ViewHolder getChildViewHolder(View child) {
        for (ViewHolder h : holders) {
            if (h.itemView == child) return h;
        }
        return null;
    }

    // Makes views up to the item count, drops the extra ones and binds every position.
    private void rebindAll() {
        int n = adapter.getItemCount();
        while (holders.size() > n) {
            removeView(holders.remove(holders.size() - 1).itemView);
        }
        for (int i = 0; i < n; i++) {
            if (i == holders.size()) {
                // The view type is always 0; RecyclerView passes getItemViewType(position), which
                // this stub's Adapter does not have.
                ViewHolder h = adapter.onCreateViewHolder(this, 0);
                holders.add(h);
                addView(h.itemView);
            }
            rebind(i);
        }
        requestLayout();
    }

    private void rebind(int position) {
        if (position < 0 || position >= holders.size()) return;
        ViewHolder h = holders.get(position);
        h.position = position;
        adapter.onBindViewHolder(h, position);
    }

    private boolean vertical() {
        return layoutManager == null || layoutManager.vertical();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = vertical();
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int main = 0, cross = 0;
        for (ViewHolder h : holders) {
            View c = h.itemView;
            Rect r = h.insets;
            r.setEmpty();
            for (ItemDecoration d : decorations) {
                tmp.setEmpty();
                d.getItemOffsets(tmp, c, this, state);
                r.left += tmp.left;
                r.top += tmp.top;
                r.right += tmp.right;
                r.bottom += tmp.bottom;
            }
            LayoutParams lp = c.getLayoutParams();
            c.measure(getChildMeasureSpec(vertical ? widthSpec : free, getPaddingLeft() + getPaddingRight() + r.left + r.right, lp.width),
                    getChildMeasureSpec(vertical ? free : heightSpec, getPaddingTop() + getPaddingBottom() + r.top + r.bottom, lp.height));
            int w = c.getMeasuredWidth() + r.left + r.right, hh = c.getMeasuredHeight() + r.top + r.bottom;
            main += vertical ? hh : w;
            cross = Math.max(cross, vertical ? w : hh);
        }
        content = main;
        int pw = getPaddingLeft() + getPaddingRight(), ph = getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize((vertical ? cross : main) + pw, widthSpec),
                resolveSize((vertical ? main : cross) + ph, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = vertical();
        int viewport = vertical ? getHeight() - getPaddingTop() - getPaddingBottom() : getWidth() - getPaddingLeft() - getPaddingRight();
        maxOffset = Math.max(0, content - viewport);
        offset = Math.min(offset, maxOffset);
        int pos = -offset;
        for (ViewHolder h : holders) {
            View c = h.itemView;
            Rect in = h.insets;
            int left = getPaddingLeft() + in.left + (vertical ? 0 : pos);
            int top = getPaddingTop() + in.top + (vertical ? pos : 0);
            c.layout(left, top, left + c.getMeasuredWidth(), top + c.getMeasuredHeight());
            pos += vertical ? in.top + c.getMeasuredHeight() + in.bottom : in.left + c.getMeasuredWidth() + in.right;
        }
    }

    /** Scrolls along the manager's axis, clamped to the content. */
    @Override
    public void scrollBy(int x, int y) {
        boolean vertical = vertical();
        int next = Math.max(0, Math.min(maxOffset, offset + (vertical ? y : x)));
        int d = next - offset;
        offset = next;
        for (int i = 0; i < getChildCount(); i++) {
            if (vertical) getChildAt(i).offsetTopAndBottom(-d);
            else getChildAt(i).offsetLeftAndRight(-d);
        }
        invalidate();
    }

    // Every event goes first to the item touch listeners: to the one that intercepted, else to each
    // one's onInterceptTouchEvent; then, unless a listener took the gesture, on to the children.
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        boolean end = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        if (action == MotionEvent.ACTION_DOWN) activeListener = null;
        if (activeListener != null) {
            activeListener.onTouchEvent(this, e);
            if (end) activeListener = null;
            return true;
        }
        // Listeners are asked here even after a child has called
        // requestDisallowInterceptTouchEvent(true). RecyclerView asks them from
        // onInterceptTouchEvent and onTouchEvent, which it does not reach in that case.
        for (OnItemTouchListener listener : mOnItemTouchListeners) {
            if (listener.onInterceptTouchEvent(this, e) && !end) {
                activeListener = listener;
                MotionEvent cancel = MotionEvent.obtain(e);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(cancel);
                cancel.recycle();
                return true;
            }
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return drag(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        drag(e);
        return true;
    }

    // Finger drag along the axis scrolls once it passes the touch slop and the items don't fit.
    private boolean drag(MotionEvent e) {
        boolean vertical = vertical();
        float p = vertical ? e.getY() : e.getX();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last = p;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && maxOffset > 0 && Math.abs(p - last) > slop) {
                    dragging = true;
                    last = p;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    int d = (int) (last - p);
                    scrollBy(vertical ? 0 : d, vertical ? d : 0);
                    last -= d;
                }
                break;
            // Lifting the finger only stops the drag; RecyclerView would fling with the release
            // velocity.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        for (OnItemTouchListener listener : mOnItemTouchListeners) {
            listener.onRequestDisallowInterceptTouchEvent(disallow);
        }
        super.requestDisallowInterceptTouchEvent(disallow);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /** Rebinds one position. */
        public void notifyItemChanged(int position) {
            mObservable.notifyItemChanged(position);
        }
    }

    /** The adapter's observers are the RecyclerViews showing it. */
    public static class AdapterDataObservable extends Observable<RecyclerView> {
        public void notifyChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).rebindAll();
        }

        void notifyItemChanged(int position) {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).rebind(position);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        private int position = -1;
        private final Rect insets = new Rect();

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The adapter position this holder was last bound to. */
        public final int getAdapterPosition() {
            return position;
        }
    }

    /**
     * Only the offsets are used and nothing draws decorations, unlike RecyclerView, which calls
     * their onDraw and onDrawOver.
     */
    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.setEmpty();
        }
    }

    public static class State {
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallow);
    }

    /** Kept only; nothing is animated. */
    public abstract static class ItemAnimator {
    }

    public abstract static class LayoutManager {
        boolean vertical() {
            return true;
        }
    }
}
