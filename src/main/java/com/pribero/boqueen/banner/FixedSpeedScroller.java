/*
 * A Scroller that ignores any requested duration and animates every scroll over its own duration
 * field, which defaults to BannerDefaults.DEFAULT_SCROLL_DURATION. Banner installs it in its
 * ViewPager, so every page change takes the same time however it starts.
 */
package com.pribero.boqueen.banner;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedSpeedScroller extends Scroller {

    /**
     * 滑动持续时间
     */
    private int duration = BannerDefaults.DEFAULT_SCROLL_DURATION;

    /**
     * Affects only scrolls started after this call; a scroll already running keeps the length it
     * began with.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public FixedSpeedScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
