/*
 * Changes how an AppBarLayout reacts to nested flings. Each pre-scroll records whether the last
 * drag went down, and the next fling has its vertical velocity sign forced to match that direction
 * before the default behavior handles it. The two-argument constructor lets the behavior be
 * declared from XML.
 */
package com.pribero.boqueen.view.behavior;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class FlingBehavior extends AppBarLayout.Behavior {
    /**
     * Set on every pre-scroll from the sign of dy; a zero dy counts as not scrolling down.
     */
    private boolean scrollingDown;
    private final static int FLING_THRESHOLD = 3;

    public FlingBehavior () {
        super();
    }

    public FlingBehavior (Context context, AttributeSet attrs){
        super(context, attrs);

    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        // Flip the fling direction when it disagrees with the last scroll direction
        if ((velocityY > 0 && !scrollingDown) || (velocityY < 0 && scrollingDown)) {
            // For example, a velocity of -1200 arriving just after a downward drag becomes 1200.
            velocityY = velocityY * -1;
        }

        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            // The position is looked up but not used
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
        }

        // The consumed flag is always passed as false, so the base behavior handles the fling as
        // if the scrolling child had not used it.
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, false);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // Recorded after the parent has taken its share of the scroll; dy = 15 sets true, while dy
        // = -15 or 0 sets false.
        scrollingDown = dy > 0;
    }
}
