/*
 * Returns the text of a tapped history tag as the search result through the activity's
 * returnResult.
 */
package com.pribero.boqueen.ui.search;

import android.view.View;

import com.pribero.boqueen.bean.db.SearchHistory;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

class TagClickListener implements TagFlowLayout.OnTagClickListener {

    final SimpleSearchActivity activity;
    final List histories;

    TagClickListener(SimpleSearchActivity activity, List<SearchHistory> histories) {
        this.activity = activity;
        this.histories = histories;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // The position indexes the same list the HistoryAdapter was built with, so tag N maps to
        // entry N; the raw List needs this cast.
        SearchHistory history = (SearchHistory) histories.get(position);
        activity.returnResult(history.getHistoryInfo());
        return false;
    }
}
