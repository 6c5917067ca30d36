/*
 * Pairs the rebate detail presenter, which starts one request per call, with a list view that
 * receives ProfitListBean rows plus the whole response.
 */
package com.pribero.boqueen.ui.user.withdraw.rebate.detail;

import com.pribero.boqueen.bean.WithdrawRebateDetail;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface WithdrawRebateDetailContract {

    /**
     * The caller builds the RequestBody. Results come back only through View.
     */
    interface Presenter extends BaseModel {
        void loadRebateDetail(RequestBody requestBody);
    }

    interface View extends BaseListView<Presenter, WithdrawRebateDetail.ProfitListBean> {
        /**
         * Called once per successful load, after onDataLoaded and setPageCount.
         */
        void showRebateDetail(WithdrawRebateDetail rebateDetail);//获取佣金详情
    }
}
