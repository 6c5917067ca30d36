/*
 * Shows one row per rebate entry in a RecyclerArrayAdapter list, all with the same product layout.
 * Each holder writes the buyer name, level and amount, and wires the row's container to open the
 * detail screen through ProductClickListener. The caller's user id and token, set through
 * setUserParams, travel with every click into that screen.
 */
package com.pribero.boqueen.ui.user.withdraw.rebate;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.WithdrawRebate;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class WithdrawRebateAdapter extends RecyclerArrayAdapter<WithdrawRebate.ProfitListBean> {

    /**
     * Package-private so ProductClickListener can read them through the holder; null until
     * setUserParams is called.
     */
    String userId;
    String userToken;

    public WithdrawRebateAdapter(Context context) {
        super(context);
    }

    public void setUserParams(String userId, String userToken) {
        this.userId = userId;
        this.userToken = userToken;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        // The view type i is ignored; every row is a ProductViewHolder.
        return new ProductViewHolder(viewGroup, R.layout.layout_rebate_product);
    }

    class ProductViewHolder extends BaseViewHolder<WithdrawRebate.ProfitListBean> {

        TextView userNameView, userLevelView, userAmountView;
        FrameLayout rebateContainer;

        private ProductViewHolder(ViewGroup viewGroup, int res) {
            super(viewGroup, res);
            userNameView = findView(R.id.user_name);
            userLevelView = (TextView) findView(R.id.user_level_name);
            userAmountView = (TextView) findView(R.id.user_amount);
            rebateContainer = findView(R.id.fl_withdraw_rebate);
        }

        // The adapter that owns this holder
        WithdrawRebateAdapter getAdapter() {
            return WithdrawRebateAdapter.this;
        }

        @Override
        public void bindData(final WithdrawRebate.ProfitListBean profitListBean) {
            // 用户昵称
            userNameView.setText(profitListBean.getBuyer_name());
            // 用户等级
            userLevelView.setText("级别:" + profitListBean.getBuyer_agent_name());
            // 返利金额
            userAmountView.setText("￥" + profitListBean.getProfit_amount());

            // 点击返利详情容器
            rebateContainer.setOnClickListener(new ProductClickListener(this, profitListBean));
        }
    }
}
