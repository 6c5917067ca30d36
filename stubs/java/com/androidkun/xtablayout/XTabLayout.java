// Stand-in for XTabLayout (com.androidkun.xtablayout), not served by Maven Central: only the members this app calls.
package com.androidkun.xtablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A tab strip over a ViewPager, built on the design library's TabLayout (which brings
 * setupWithViewPager, getSelectedTabPosition, setTabMode). Adds a fixed number of tabs per screen
 * width in scrollable mode and its own selection listener.
 */
public class XTabLayout extends TabLayout {

    private int displayNum;
    private TabLayout.OnTabSelectedListener selectedListener;

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * In scrollable mode, each tab takes 1/num of the strip's width, so num tabs fill it; with
     * fewer tabs than num they share the width.
     */
    public void setxTabDisplayNum(int num) {
        displayNum = num;
        requestLayout();
    }

    /** Replaces the listener set by an earlier call. */
    public void setOnTabSelectedListener(final OnTabSelectedListener listener) {
        if (selectedListener != null) removeOnTabSelectedListener(selectedListener);
        selectedListener = null;
        if (listener == null) return;
        selectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                listener.a(new Tab(tab));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                listener.b(new Tab(tab));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                listener.c(new Tab(tab));
            }
        };
        addOnTabSelectedListener(selectedListener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (displayNum > 0 && getTabMode() == MODE_SCROLLABLE && getTabCount() > 0 && width > 0
                && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
                && getChildAt(0) instanceof ViewGroup) {
            ViewGroup strip = (ViewGroup) getChildAt(0);
            int tabWidth = width / Math.min(displayNum, strip.getChildCount());
            for (int i = 0; i < strip.getChildCount(); i++) {
                View tabView = strip.getChildAt(i);
                ViewGroup.LayoutParams params = tabView.getLayoutParams();
                if (params != null) {
                    // Changed in place during measure, so no extra layout pass is requested.
                    params.width = tabWidth;
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** A tab as the listener sees it. */
    public static class Tab {
        private final TabLayout.Tab tab;

        Tab(TabLayout.Tab tab) {
            this.tab = tab;
        }

        public int getPosition() {
            return tab.getPosition();
        }
    }

    /** a: selected, b: unselected, c: selected again. */
    public interface OnTabSelectedListener {
        void a(Tab tab);

        void b(Tab tab);

        void c(Tab tab);
    }
}
