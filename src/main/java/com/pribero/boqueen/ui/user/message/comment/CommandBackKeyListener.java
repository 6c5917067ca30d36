/*
 * Closes the comment command panel on the back key: a back key-up event hides the command
 * container if it is visible.
 */
package com.pribero.boqueen.ui.user.message.comment;

import android.view.KeyEvent;
import android.view.View;

class CommandBackKeyListener implements View.OnKeyListener {
    private final CommentNoticeActivity activity;

    CommandBackKeyListener(CommentNoticeActivity boxInstance) {
        this.activity = boxInstance;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if(event.getAction() == KeyEvent.ACTION_UP &&
                keyCode == KeyEvent.KEYCODE_BACK){
            if (activity.commandContainer.getVisibility() == View.VISIBLE) {
                activity.commandContainer.setVisibility(View.GONE);
            }
            // The key-up is consumed even when the panel was already hidden; key-down events and
            // all other keys return false and pass on.
            return true;
        }
        return false;
    }
}
