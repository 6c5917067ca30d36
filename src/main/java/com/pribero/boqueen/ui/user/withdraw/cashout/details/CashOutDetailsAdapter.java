/*
 * Displays cash-out records in a list. The adapter creates one holder per row from
 * layout_cashout_details. Each holder looks up its five TextViews once when it is created and
 * refills them from a CashOutDetails.ListBean in bindData.
 */
package com.pribero.boqueen.ui.user.withdraw.cashout.details;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.CashOutDetails;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class CashOutDetailsAdapter extends RecyclerArrayAdapter<CashOutDetails.ListBean> {

    public CashOutDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new CashOutDetailsViewHolder(parent, R.layout.layout_cashout_details);
    }

    private class CashOutDetailsViewHolder extends BaseViewHolder<CashOutDetails.ListBean> {
        TextView bankNameText;
        TextView timeText;
        TextView moneyText;
        TextView statusText;
        TextView withdrawNumberText;

        private CashOutDetailsViewHolder(ViewGroup parent, int resId) {
            super(parent, resId);
            // The field names do not match the ids they load. The bank name goes into
            // carriage_record_title, and time, money and status come from the other
            // carriage_record ids.
            bankNameText = findView(R.id.carriage_record_title);
            timeText = findView(R.id.carriage_record_time);
            moneyText = findView(R.id.carriage_record_money);
            statusText = findView(R.id.carriage_record_status);
            withdrawNumberText = findView(R.id.tv_withdraw_number);
        }

        @Override
        public void bindData(CashOutDetails.ListBean bean) {
            // Puts the account in parentheses after the bank name, so name X and account 1234 show
            // as X(1234). Java string concatenation shows a null part as the text null.
            bankNameText.setText(bean.getBank_name() + "(" + bean.getBank_account() + ")");
            timeText.setText(bean.getCreate_time());
            // Both amounts get the fullwidth yen sign. amount goes to the money view and
            // withdraw_amount to the withdraw-number view.
            moneyText.setText("￥" + bean.getAmount());
            statusText.setText(bean.getState_desc());
            withdrawNumberText.setText("￥"+bean.getWithdraw_amount());
        }
    }
}
