/*
 * Shows each DiffProductInfo as a person row. The RecyclerArrayAdapter asks onCreateItemViewHolder
 * for a holder, which inflates layout_performance_person and looks up its three text views once;
 * bindData then fills name, level and amount from the item.
 */
package com.pribero.boqueen.ui.user.rebate.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.DiffProductInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class PerformancePersonAdapter extends RecyclerArrayAdapter<DiffProductInfo> {
    public PerformancePersonAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored, so every row uses the same holder and layout.
        return new PerformancePersonViewHolder(viewGroup, R.layout.layout_performance_person);
    }

    private class PerformancePersonViewHolder extends BaseViewHolder<DiffProductInfo> {
        TextView nameView;
        TextView levelView;
        TextView amountView;

        private PerformancePersonViewHolder(ViewGroup parent, int resource) {
            super(parent, resource);

            nameView = findView(R.id.person_name);
            levelView = findView(R.id.person_level);
            amountView = findView(R.id.person_amount);
        }

        @Override
        public void bindData(DiffProductInfo data) {
            nameView.setText(data.getRealname());
            // Plain concatenation adds the level label and the yuan sign; a null value would show
            // as the text null after the prefix.
            levelView.setText("级别：" + data.getAgent_name());
            amountView.setText("￥" + data.getAmount());
        }
    }
}
