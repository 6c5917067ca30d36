/*
 * Feeds the search screen's tag row: each SearchHistory entry becomes one TextView, inflated from
 * layout_search_history and showing the entry's text.
 */
package com.pribero.boqueen.ui.search;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.db.SearchHistory;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

class HistoryAdapter extends TagAdapter<SearchHistory> {

    final SimpleSearchActivity activity;

    HistoryAdapter(SimpleSearchActivity activity, List<SearchHistory> entities) {
        super(entities);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, SearchHistory entity) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // Passing historyFlow as parent with attach set to false lets the layout params resolve
        // against the flow layout while the TagFlowLayout does the adding itself.
        TextView textView = (TextView) inflater.inflate(R.layout.layout_search_history, activity.historyFlow, false);
        textView.setText(entity.getHistoryInfo());
        return textView;
    }

}
