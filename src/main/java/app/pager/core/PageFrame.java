package app.pager.core;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A frame that a pager may wrap a page in; the page is its first child.
 */
public class PageFrame extends FrameLayout {

    public PageFrame(Context context) {
        super(context);
    }
}
