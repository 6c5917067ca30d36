/*
 * Starts the search activity's search when Enter is released in the field this listener is
 * attached to.
 */
package com.pribero.boqueen.ui.order.product.search;

import android.view.KeyEvent;
import android.view.View;

class EnterKeyListener implements View.OnKeyListener {
    final ProductOrderSearchActivity activity;

    EnterKeyListener(ProductOrderSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-up counts, so one press of Enter gives one search rather than one on down and
        // one on up.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            activity.search();
        }
        // Returning false leaves the event unconsumed, so the field's default key handling still
        // runs.
        return false;
    }
}
