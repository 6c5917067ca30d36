/*
 * Shows one row per monthly recharge entry, using the same row layout as MonthEarnAdapter. Each
 * row has the entry's date, a recharge line built from its cust_recharge value, and a nested list
 * of the entry's recharge records shown by a fresh RechargeProjectAdapter.
 */
package com.pribero.boqueen.ui.earn.detail.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.MonthRecharge;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class MonthRechargeAdapter extends RecyclerArrayAdapter<MonthRecharge.RechargeOrder> {

    public MonthRechargeAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new MonthRechargeViewHolder(parent, R.layout.layout_consume_record);
    }

    private class MonthRechargeViewHolder extends BaseViewHolder<MonthRecharge.RechargeOrder> {
        TextView consumeTimeInfo = findView(R.id.consume_time_info);
        TextView consumePriceInfo = findView(R.id.consume_price_info);
        RecyclerView flowProjectRecycler = findView(R.id.flow_project_recycler);

        private MonthRechargeViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void bindData(MonthRecharge.RechargeOrder data) {
            consumeTimeInfo.setText(data.getDate());
            // For example, a cust_recharge of 200 gives "充值￥200元". This line differs from
            // MonthEarnAdapter's only in the leading label.
            consumePriceInfo.setText(new StringBuilder().append("充值").append("￥").append(data.getCust_recharge()).append("元").toString());
            // The nested list scrolls with the outer list rather than on its own.
            flowProjectRecycler.setNestedScrollingEnabled(false);
            flowProjectRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            // A fresh adapter on each bind keeps a recycled row from showing records from the
            // entry it displayed before.
            RecyclerArrayAdapter<MonthRecharge.RechargeOrderInfo> adapter = new RechargeProjectAdapter(getContext());
            flowProjectRecycler.setAdapter(adapter);
            adapter.addAll(data.getList());
        }
    }
}
