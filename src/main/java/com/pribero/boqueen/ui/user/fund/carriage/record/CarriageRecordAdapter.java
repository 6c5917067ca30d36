/*
 * Shows carriage record entries in a RecyclerArrayAdapter list. Each item gets a RecordViewHolder
 * inflated from layout_carriage_record. The holder's constructor finds three text views once, and
 * its bindData fills them with the entry's title, creation time and change amount.
 */
package com.pribero.boqueen.ui.user.fund.carriage.record;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.CarriageRecord;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class CarriageRecordAdapter extends RecyclerArrayAdapter<CarriageRecord.CarriageRecordInfo> {
    public CarriageRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder class and layout.
        return new RecordViewHolder(parent, R.layout.layout_carriage_record);
    }

    private class RecordViewHolder extends BaseViewHolder<CarriageRecord.CarriageRecordInfo> {
        TextView titleView;
        TextView timeView;
        TextView chargeView;

        private RecordViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
            titleView = findView(R.id.carriage_record_title);
            timeView = findView(R.id.carriage_record_time);
            chargeView = findView(R.id.carriage_record_charge);
        }

        @Override
        public void bindData(CarriageRecord.CarriageRecordInfo carriageRecord) {
            titleView.setText(carriageRecord.getTitle());
            timeView.setText(carriageRecord.getCreate_time());
            chargeView.setText(carriageRecord.getChange_amount());
        }
    }
}
