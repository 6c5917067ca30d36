/*
 * Hides the command panel and the soft keyboard on any touch while the panel is visible, then
 * returns false so the touched view still handles the event as usual.
 */
package com.pribero.boqueen.ui.user.message.comment;

import android.view.MotionEvent;
import android.view.View;

import com.pribero.boqueen.util.UiUtils;

class CommandHideTouchListener implements View.OnTouchListener {
    private final CommentNoticeActivity activity;

    CommandHideTouchListener(CommentNoticeActivity boxInstance) {
        this.activity = boxInstance;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.commandContainer.getVisibility() == View.VISIBLE) {
            activity.commandContainer.setVisibility(View.GONE);
            UiUtils.hideSoftInput(activity, activity.commandInput);
        }
        return false;
    }
}
