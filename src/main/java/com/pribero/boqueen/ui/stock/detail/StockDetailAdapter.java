/*
 * Shows stock change records in a RecyclerView: each StockRecord.RecordInfo is bound to a row
 * holding its description, creation time and change quantity. The adapter only creates view
 * holders; item storage and clicks come from RecyclerArrayAdapter.
 */
package com.pribero.boqueen.ui.stock.detail;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.StockRecord;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class StockDetailAdapter extends RecyclerArrayAdapter<StockRecord.RecordInfo> {

    public StockDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new StockDetailViewHolder(parent, R.layout.layout_stock_detail);
    }

    /**
     * The row views are looked up once, when the holder is created, and reused for every item it
     * binds.
     */
    private class StockDetailViewHolder extends BaseViewHolder<StockRecord.RecordInfo> {
        TextView recordName = findView(R.id.stock_record_name);
        TextView recordTime = findView(R.id.stock_record_time);
        TextView recordPrice = findView(R.id.stock_record_price);

        private StockDetailViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindData(StockRecord.RecordInfo data) {
            // The record fields are shown exactly as returned, with no labels or formatting added;
            // the change quantity goes into the view whose id is stock_record_price.
            recordName.setText(data.getDesc());
            recordTime.setText(data.getCreate_time());
            recordPrice.setText(data.getChange_qty());
        }
    }
}
