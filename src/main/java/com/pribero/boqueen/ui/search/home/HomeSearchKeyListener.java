/*
 * Starts a course search when Enter is released in the home search box, hiding the soft keyboard
 * first.
 */
package com.pribero.boqueen.ui.search.home;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class HomeSearchKeyListener implements View.OnKeyListener {

    final HomeSearchActivity activity;

    HomeSearchKeyListener(HomeSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the up event counts, so one Enter press gives one search rather than two.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            activity.searchCourses();
        }
        // The key event is not consumed and still reaches other handlers.
        return false;
    }
}
