/*
 * Runs the activity's search when Enter is released in the input; checking ACTION_UP keeps one key
 * press from searching twice, and returning false lets the field still process the key.
 */
package com.pribero.boqueen.ui.order.service.search;

import android.view.KeyEvent;
import android.view.View;

class SearchKeyListener implements View.OnKeyListener {

    final ServiceOrderSearchActivity activity;

    SearchKeyListener(ServiceOrderSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER &&
                event.getAction() == KeyEvent.ACTION_UP) {
            activity.performSearch();
        }
        return false;
    }
}
