/*
 * Observes the card list request and splits each response. onNext reports the auth status, the set
 * URL and the phone, while onSuccess supplies the card rows.
 */
package com.pribero.boqueen.ui.user.withdraw.set;

import com.pribero.boqueen.bean.BaseData;
import com.pribero.boqueen.bean.MyBankCardListInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class BankCardListSubscriber extends BaseObserver<MyBankCardListInfo> {
    final BankCardPresenter presenter;

    BankCardListSubscriber(BankCardPresenter presenter,
                           BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseData<MyBankCardListInfo> response) {
        // Runs after the base handling for every response, not only on success. It requires
        // getData() to be non-null and is skipped otherwise.
        super.onNext(response);

        if (response.getData() == null) {
            return;
        }
        presenter.view.showAuthStatus(response.getData().getAllinpay_auth_status());
        presenter.view.showAllinpayAuth(response.getData().getApp_allinpay_set_url(), response.getData().getPhone());
    }

    @Override
    protected void onSuccess(MyBankCardListInfo data) {
        // The whole list arrives in one response, so the page count is fixed at 1 whether it holds
        // 0 cards or 20.
        presenter.view.onDataLoaded(data.getList());
        presenter.view.setPageCount(1);
    }
}
