/*
 * Touching the attached view hides the commandContainer panel, if it is showing, and closes the
 * soft keyboard for commandInput.
 */
package com.pribero.boqueen.ui.main.tab.community.detail;

import android.view.MotionEvent;
import android.view.View;

import com.pribero.boqueen.util.UiUtils;

class CommandTouchListener implements View.OnTouchListener {

    final PostDetailActivity activity;

    CommandTouchListener(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.commandContainer.getVisibility() == View.VISIBLE) {
            activity.commandContainer.setVisibility(View.GONE);
            UiUtils.hideSoftInput(activity, activity.commandInput);
        }
        // Returning false leaves the touch unconsumed, so the view's own scrolling and clicks
        // still get the event.
        return false;
    }
}
