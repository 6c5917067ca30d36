/*
 * Opens the rebate detail screen for the row that was tapped.
 */
package com.pribero.boqueen.ui.user.withdraw.rebate;

import android.view.View;

import com.pribero.boqueen.bean.WithdrawRebate;
import com.pribero.boqueen.ui.user.withdraw.rebate.detail.WithdrawRebateDetailActivity;

class ProductClickListener implements View.OnClickListener {

    final WithdrawRebateAdapter.ProductViewHolder holder;
    final WithdrawRebate.ProfitListBean bean;

    ProductClickListener(WithdrawRebateAdapter.ProductViewHolder productViewHolder, WithdrawRebate.ProfitListBean profitListBean) {
        holder = productViewHolder;
        bean = profitListBean;
    }

    @Override
    public void onClick(View view) {
        // Passes the entry's buyer token, name and pending status plus the adapter's user id and
        // token; those two are null if setUserParams was never called.
        WithdrawRebateDetailActivity.start(holder.itemView.getContext(), bean.getBuyer_token(), bean.getBuyer_name(), bean.getPending_status(), holder.getAdapter().userId, holder.getAdapter().userToken);
    }
}
