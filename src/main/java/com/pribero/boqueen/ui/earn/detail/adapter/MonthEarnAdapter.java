/*
 * Shows one row per monthly earn entry. Each row has the entry's date, a deduction line built from
 * the entry's cust_recharge value, and a nested list of that entry's orders shown by a fresh
 * EarnProjectAdapter.
 */
package com.pribero.boqueen.ui.earn.detail.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.MonthEarn;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class MonthEarnAdapter extends RecyclerArrayAdapter<MonthEarn.EarnOrder> {

    public MonthEarnAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new MonthEarnViewHolder(parent, R.layout.layout_consume_record);
    }

    private class MonthEarnViewHolder extends BaseViewHolder<MonthEarn.EarnOrder> {
        TextView consumeTimeInfo = findView(R.id.consume_time_info);
        TextView consumePriceInfo = findView(R.id.consume_price_info);
        RecyclerView flowProjectRecycler = findView(R.id.flow_project_recycler);

        private MonthEarnViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void bindData(MonthEarn.EarnOrder data) {
            consumeTimeInfo.setText(data.getDate());
            // Builds the label, then "￥", then the amount, then "元". For example, a cust_recharge
            // of 120 becomes "扣款￥120元".
            consumePriceInfo.setText(new StringBuilder().append("扣款").append("￥").append(data.getCust_recharge()).append("元").toString());
            // Turning off nested scrolling makes the inner list scroll along with the outer list
            // instead of on its own.
            flowProjectRecycler.setNestedScrollingEnabled(false);
            flowProjectRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            // A new adapter is created on each bind, so a recycled row never shows orders from the
            // entry it displayed before.
            RecyclerArrayAdapter<MonthEarn.EarnOrderInfo> adapter = new EarnProjectAdapter(getContext());
            flowProjectRecycler.setAdapter(adapter);
            adapter.addAll(data.getList());
        }
    }
}
