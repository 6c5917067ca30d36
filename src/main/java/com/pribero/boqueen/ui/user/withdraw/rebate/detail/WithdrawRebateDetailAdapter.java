/*
 * Shows one rebate profit entry per row. Every row, whatever its view type, is inflated from
 * layout_rebate_product_detail and filled by a private holder that finds five text views once and
 * rewrites them on each bind.
 */
package com.pribero.boqueen.ui.user.withdraw.rebate.detail;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.WithdrawRebateDetail;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class WithdrawRebateDetailAdapter extends RecyclerArrayAdapter<WithdrawRebateDetail.ProfitListBean> {

    public WithdrawRebateDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new WithdrawRebateDetailViewHolder(parent, R.layout.layout_rebate_product_detail);
    }

    private class WithdrawRebateDetailViewHolder extends BaseViewHolder<WithdrawRebateDetail.ProfitListBean> {

        TextView productName;
        TextView userTime;
        TextView productNumber;
        TextView productAmount;
        TextView userAmount;

        private WithdrawRebateDetailViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);

            // Views are looked up once per holder, so recycled rows reuse them and bindData only
            // sets text.
            productName = findView(R.id.product_name);
            userTime = findView(R.id.user_time);
            userAmount = findView(R.id.user_amount);
            productNumber = findView(R.id.product_number);
            productAmount = findView(R.id.product_amount);
        }

        @Override
        public void bindData(WithdrawRebateDetail.ProfitListBean data) {
            productName.setText(data.getGoods_name());
            userTime.setText(data.getCreate_time());
            // The prefixes are added in code. An amount of 12.50 shows as ￥12.50, order number
            // 1001 as 订单号:1001, and a quantity of 3 as X3.
            userAmount.setText("￥" + data.getProfit_amount());
            productNumber.setText("订单号:" + data.getOrderno());
            productAmount.setText("X" + data.getNumber());
        }
    }
}
