/*
 * Runs a search when Enter is released in the search box, first hiding the soft keyboard from the
 * focused window.
 */
package com.pribero.boqueen.ui.search;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class SearchKeyListener implements View.OnKeyListener {

    final SimpleSearchActivity activity;

    SearchKeyListener(SimpleSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Enter delivers both a down and an up event; reacting only to ACTION_UP submits once per
        // key press.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            activity.submitSearch();
        }
        // Returning false leaves the event unconsumed, so other handlers still see it.
        return false;
    }
}
