/*
 * Lists analysis entries in the grid under each pie chart, one cell per entry showing its colour,
 * name and percent.
 */
package com.pribero.boqueen.ui.analysis;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.DataAnalysis;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.view.DiffColorCircleView;

public class DataAnalysisAdapter extends RecyclerArrayAdapter<DataAnalysis.AnalysisInfo> {

    public DataAnalysisAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new AnalysisViewHolder(parent, R.layout.layout_data_analysis);
    }

    private class AnalysisViewHolder extends BaseViewHolder<DataAnalysis.AnalysisInfo> {

        /**
         * These initializers run after super(parent, res) returns, so they see the views that
         * constructor set up.
         */
        DiffColorCircleView colorView = findView(R.id.analysis_color);
        TextView nameView = findView(R.id.analysis_name);
        TextView percentView = findView(R.id.analysis_percent);

        private AnalysisViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void bindData(DataAnalysis.AnalysisInfo data) {
            colorView.setColorValue(data.getColor());
            nameView.setText(data.getCust_from());

            // Drops the fraction whenever the text after the point contains a 0: "25.0" gives
            // "25%", "33.5" stays "33.5%", and "12.05" gives "12%".
            String value = String.valueOf(data.getPercent());
            String reserveValue = value.substring(value.indexOf("."));
            if (reserveValue.contains("0")) {
                value = value.substring(0, value.indexOf("."));
            }
            percentView.setText(value + "%");
        }
    }
}
