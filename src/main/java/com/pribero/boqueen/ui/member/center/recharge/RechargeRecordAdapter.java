/*
 * Shows each recharge record as a row in a RecyclerView, using one view holder type built from
 * layout_recharge_record. The holder looks up its three text views when it is created and fills
 * them from a record in bindData.
 */
package com.pribero.boqueen.ui.member.center.recharge;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ChargeRecord;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class RechargeRecordAdapter extends RecyclerArrayAdapter<ChargeRecord.RecordInfo> {
    public RechargeRecordAdapter(Context paramContext) {
        super(paramContext);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup paramViewGroup, int paramInt) {
        // The view type argument is ignored, so every row uses the same holder and layout.
        return new RechargeRecordViewHolder(paramViewGroup, R.layout.layout_recharge_record);
    }

    private class RechargeRecordViewHolder extends BaseViewHolder<ChargeRecord.RecordInfo> {
        /**
         * Field initialisers run after the super constructor returns, so these lookups happen once
         * per holder, after the base setup.
         */
        TextView moneyText = findView(R.id.charge_money);

        TextView stateName = findView(R.id.charge_state_name);

        TextView timeText = findView(R.id.charge_time);

        private RechargeRecordViewHolder(ViewGroup paramViewGroup, int paramInt) {
            super(paramViewGroup, paramInt);
        }

        @Override
        public void bindData(ChargeRecord.RecordInfo paramRecordInfo) {
            this.stateName.setText(paramRecordInfo.getItem_name());
            // Prefixes the change amount with the fullwidth yen sign, so a change of 50 shows as
            // ￥50.
            this.moneyText.setText("\uffe5" + paramRecordInfo.getChange());
            this.timeText.setText(paramRecordInfo.getCreate_time());
        }
    }
}
