// Stand-in for lz selectphoto (com.lz.selectphoto), not served by Maven Central: only the members this app calls.
package com.lz.selectphoto.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A pager of photo previews that leaves touches to the shown photo while that photo is zoomed
 * and not at its edge (see {@link PhotoPreview.OnReachBorderListener}).
 */
public class PreviewPager extends ViewPager {

    private boolean interceptable = true;

    public PreviewPager(Context context) {
        super(context);
    }

    public PreviewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether a horizontal swipe may turn the page. */
    public void setInterceptable(boolean interceptable) {
        this.interceptable = interceptable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!interceptable) return false;
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // A second finger lifted during a pinch leaves the pager with a stale pointer id.
            return false;
        }
    }
}
