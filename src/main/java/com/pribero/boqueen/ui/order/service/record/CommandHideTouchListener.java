/*
 * On any touch, hides the activity's reply input container and the soft keyboard if the container
 * is showing.
 */
package com.pribero.boqueen.ui.order.service.record;

import android.view.MotionEvent;
import android.view.View;

import com.pribero.boqueen.util.UiUtils;

class CommandHideTouchListener implements View.OnTouchListener {
    final ServiceOrderRecordActivity activity;

    CommandHideTouchListener(ServiceOrderRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.commandContainer.getVisibility() == View.VISIBLE) {
            activity.commandContainer.setVisibility(View.GONE);
            UiUtils.hideSoftInput(activity, activity.commandInput);
        }

        // Returning false leaves the touch unconsumed, so the touched view still handles it as
        // usual.
        return false;
    }

}
