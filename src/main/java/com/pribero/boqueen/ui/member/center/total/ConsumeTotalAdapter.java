/*
 * Shows each score log entry of a consume total as a row, using one view holder built from
 * layout_consume_total. The holder finds its name, number and time text views when it is created
 * and fills them from an entry in bindData.
 */
package com.pribero.boqueen.ui.member.center.total;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ConsumeTotal;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class ConsumeTotalAdapter extends RecyclerArrayAdapter<ConsumeTotal.TotalInfo> {
    public ConsumeTotalAdapter(Context paramContext) {
        super(paramContext);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup paramViewGroup, int paramInt) {
        // The view type is ignored, so all rows share one holder type and layout.
        return new ConsumeTotalViewHolder(paramViewGroup, R.layout.layout_consume_total);
    }

    private class ConsumeTotalViewHolder extends BaseViewHolder<ConsumeTotal.TotalInfo> {
        TextView nameText = findView(R.id.total_name);

        TextView numberText = findView(R.id.total_number);

        TextView timeText = findView(R.id.total_time);

        private ConsumeTotalViewHolder(ViewGroup paramViewGroup, int paramInt) {
            super(paramViewGroup, paramInt);
        }

        @Override
        public void bindData(ConsumeTotal.TotalInfo paramTotalInfo) {
            this.nameText.setText(paramTotalInfo.getItem_name());
            this.timeText.setText(paramTotalInfo.getCreate_time());
            // The score is always shown with a leading plus, so a score of 20 reads +20.
            this.numberText.setText("+" + paramTotalInfo.getScore());
        }
    }
}
