// Stand-in for JazzyViewPager (not the real library): shows only the current page, sized to the
// pager; a horizontal swipe (fling, or drag beyond a third of the width) moves to a neighbour.
// The transition effect is kept but not animated.
package com.hisham.jazzyviewpagerlib;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.HashMap;

/**
 * Imitates JazzyViewPager, which in the library extends ViewPager, as a plain ViewGroup: only the
 * current page is instantiated, with no neighbours kept beside it, and startUpdate, setPrimaryItem
 * and finishUpdate are never called on the adapter, unlike ViewPager, so adapters that rely on
 * finishUpdate do nothing here.
 */
public class JazzyViewPager extends ViewGroup {

    public enum TransitionEffect { CubeOut }

    /** Page objects by position, filled by the adapter. */
    public HashMap<Integer, Object> mObjs = new HashMap<>();

    private PagerAdapter adapter;
    private int current;
    private Object page;          // the live page's object
    private int pagePosition;     // and its position
    private int pageMargin;
    private TransitionEffect effect;
    private final int slop, minFling;
    private VelocityTracker velocity;
    private float downX, downY;
    private boolean dragging;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged();
        }
    };

    public JazzyViewPager(Context context) {
        this(context, null);
    }

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration vc = ViewConfiguration.get(context);
        slop = vc.getScaledTouchSlop();
        minFling = vc.getScaledMinimumFlingVelocity();
    }

    public void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            dropPage();
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = newAdapter;
        current = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            populate();
        }
    }

    /**
     * Jumps straight to the page with no smooth scroll, whereas the library animates the change
     * once the pager has been laid out.
     */
    public void setCurrentItem(int item) {
        if (adapter == null) return;
        current = Math.max(0, Math.min(item, adapter.getCount() - 1));
        populate();
    }

    public int getCurrentItem() {
        return current;
    }

    /**
     * The margin is only stored and layout ignores it, unlike ViewPager, which leaves this gap
     * between pages.
     */
    public void setPageMargin(int margin) {
        pageMargin = margin;
    }

    /**
     * The effect is only stored and never drawn, while the library animates page changes with it.
     */
    public void setTransitionEffect(TransitionEffect transitionEffect) {
        effect = transitionEffect;
    }

    /** The child view holding the page object stored for the position, or null. */
    public View findViewFromObject(int position) {
        Object o = mObjs.get(position);
        if (o == null) return null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (adapter.isViewFromObject(child, o)) return child;
        }
        return null;
    }

    // Keeps only the current page alive.
    private void populate() {
        if (page != null && pagePosition != current) dropPage();
        if (page == null && current < adapter.getCount()) {
            pagePosition = current;
            page = adapter.instantiateItem(this, current);
        }
    }

    private void dropPage() {
        if (page == null) return;
        adapter.destroyItem(this, pagePosition, page);
        mObjs.remove(pagePosition);
        page = null;
    }

    private void dataChanged() {
        if (page != null && adapter.getItemPosition(page) == PagerAdapter.POSITION_NONE) dropPage();
        current = Math.max(0, Math.min(current, adapter.getCount() - 1));
        populate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
        int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(Math.max(0, w), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, h), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            c.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + c.getMeasuredWidth(), getPaddingTop() + c.getMeasuredHeight());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            dragging = false;
            if (velocity != null) velocity.recycle();
            velocity = VelocityTracker.obtain();
        }
        if (velocity != null) velocity.addMovement(e);
        return super.dispatchTouchEvent(e);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) startDrag(e);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float dx = e.getX() - downX;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                startDrag(e);
                if (dragging) shift(dx);
                break;
            case MotionEvent.ACTION_UP:
                if (dragging && velocity != null) {
                    velocity.computeCurrentVelocity(1000);
                    float vx = velocity.getXVelocity();
                    int step = 0;
                    if (dx < -getWidth() / 3f || vx < -minFling) step = 1;
                    else if (dx > getWidth() / 3f || vx > minFling) step = -1;
                    shift(0);
                    if (step != 0) setCurrentItem(current + step);
                }
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                shift(0);
                dragging = false;
                break;
        }
        return true;
    }

    private void startDrag(MotionEvent e) {
        float dx = Math.abs(e.getX() - downX);
        if (!dragging && dx > slop && dx > Math.abs(e.getY() - downY)) {
            dragging = true;
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    // The page follows the finger while dragging.
    private void shift(float dx) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationX(dx);
    }
}
