/*
 * When the back key is released, hides the activity's reply input container if it is showing and
 * consumes the event. Other keys and key-down events pass through unhandled.
 */
package com.pribero.boqueen.ui.order.service.record;

import android.view.KeyEvent;
import android.view.View;

class CommandBackKeyListener implements View.OnKeyListener {
    final ServiceOrderRecordActivity activity;

    CommandBackKeyListener(ServiceOrderRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Key-down events are ignored, so each press is handled once, on release.
        if (event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (activity.commandContainer.getVisibility() == View.VISIBLE) {
                activity.commandContainer.setVisibility(View.GONE);
            }

            // The back release is consumed whether or not the container was visible.
            return true;
        }

        return false;
    }

}
