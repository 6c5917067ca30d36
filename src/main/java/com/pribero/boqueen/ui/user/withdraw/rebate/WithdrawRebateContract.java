/*
 * Pairs the rebate screen's presenter and view: the presenter sends cash-out requests, and the
 * view, a paged list of rebate rows, also receives the whole rebate response.
 */
package com.pribero.boqueen.ui.user.withdraw.rebate;

import com.pribero.boqueen.bean.WithdrawRebate;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface WithdrawRebateContract {

    interface RebatePresenter extends BaseModel {
        void requestCashOut(RequestBody requestBody);
    }

    interface RebateView extends BaseListView<RebatePresenter, WithdrawRebate.ProfitListBean> {
        // 更新界面
        void showRebate(WithdrawRebate rebateData);
    }
}
