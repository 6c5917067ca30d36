/*
 * Recycler adapter that shows one row per ClerkBillingInfo entry, inflating layout_clerk_detail
 * for every item whatever the view type and filling in the month, order count and amount text.
 */
package com.pribero.boqueen.ui.user.clerk.detail;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ClerkBilling;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

/**
 * 导购账单适配器
 */
public class ClerkDetailAdapter extends RecyclerArrayAdapter<ClerkBilling.ClerkBillingInfo> {

    public ClerkDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ClerkDetailViewHolder(parent, R.layout.layout_clerk_detail);
    }

    /**
     * Holder whose three TextView fields are looked up in field initializers; Java runs these
     * after the super constructor returns, so the row layout is already inflated when findView is
     * called.
     */
    private class ClerkDetailViewHolder extends BaseViewHolder<ClerkBilling.ClerkBillingInfo> {

        TextView monthInfo = findView(R.id.month_info);
        TextView billingNumber = findView(R.id.billing_number);
        TextView billingMoney = findView(R.id.billing_money);

        private ClerkDetailViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void bindData(ClerkBilling.ClerkBillingInfo clerkBillingInfo) {
            monthInfo.setText(clerkBillingInfo.getYear_month());
            billingNumber.setText(clerkBillingInfo.getOrder_count());
            billingMoney.setText(clerkBillingInfo.getOrder_amount_sum());
        }
    }
}
