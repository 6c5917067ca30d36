/*
 * Displays TotalList.TotalInfo records in a RecyclerView, one layout_consume_total row per record.
 * RecyclerArrayAdapter holds the items, and onCreateItemViewHolder returns the same holder type
 * for every viewType. Each holder writes the record's use type, date and sign score into its three
 * text views.
 */
package com.pribero.boqueen.ui.user.total;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.TotalList;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class UserTotalAdapter extends RecyclerArrayAdapter<TotalList.TotalInfo> {

    public UserTotalAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new TotalViewHolder(parent, R.layout.layout_consume_total);
    }


    private class TotalViewHolder extends BaseViewHolder<TotalList.TotalInfo> {
        /**
         * Field initializers run after super(parent, res) returns, so these lookups see the view
         * that constructor set up.
         */
        TextView nameText = findView(R.id.total_name);
        TextView timeText = findView(R.id.total_time);
        TextView numberText = findView(R.id.total_number);

        private TotalViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void bindData(TotalList.TotalInfo data) {
            nameText.setText(data.getUse_type());
            timeText.setText(data.getDate());
            numberText.setText(data.getSign_score());
        }
    }

}
