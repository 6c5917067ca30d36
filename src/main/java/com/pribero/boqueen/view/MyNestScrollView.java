/*
 * A NestedScrollView that forwards each vertical scroll position to one listener, for example to
 * change a title bar as the page scrolls.
 */
package com.pribero.boqueen.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * NestedScrollView that reports how far its content is scrolled, e.g. to fade in a title bar.
 */
public class MyNestScrollView extends NestedScrollView {

    private OnScrollDistanceListener scrollDistanceListener;

    public interface OnScrollDistanceListener {
        /**
         * @param dy the content's current vertical scroll offset in px (0 at the top)
         */
        void onScrollChanged(int dy);
    }

    public MyNestScrollView(Context context) {
        this(context, null);
    }

    public MyNestScrollView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyNestScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollDistanceListener(OnScrollDistanceListener listener) {
        this.scrollDistanceListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Super runs first so that the view's own scroll handling is done before the listener
        // reacts.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollDistanceListener != null) {
            // Passes the absolute offset, not the change: scrolling 40 px down from 100 reports
            // 140.
            scrollDistanceListener.onScrollChanged(t);
        }
    }
}
