/*
 * Handles the Back key on the view it is attached to, so that releasing Back hides the
 * commandContainer panel instead of passing the key on.
 */
package com.pribero.boqueen.ui.main.tab.community.detail;

import android.view.KeyEvent;
import android.view.View;

class CommandKeyListener implements View.OnKeyListener {

    final PostDetailActivity activity;

    CommandKeyListener(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (activity.commandContainer.getVisibility() == View.VISIBLE) {
                    activity.commandContainer.setVisibility(View.GONE);
                }
                // Releasing Back is consumed even when the panel is already hidden. Key-down
                // events and all other keys return false and go on to default handling.
                return true;
            }
        }
        return false;
    }
}
