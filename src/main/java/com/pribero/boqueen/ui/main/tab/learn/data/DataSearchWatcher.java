/*
 * Reapplies the activity's search filter on every text change by calling
 * DataDownloadActivity.applySearchFilter with false. The before and after callbacks do nothing.
 */
package com.pribero.boqueen.ui.main.tab.learn.data;

import android.text.Editable;
import android.text.TextWatcher;

class DataSearchWatcher implements TextWatcher {
    final DataDownloadActivity activity;

    DataSearchWatcher(DataDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs once per edit, so each keystroke triggers a filter pass.
        DataDownloadActivity.applySearchFilter(this.activity, false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
