/*
 * Observer for the pay-order response. On success it passes the PayInfo to the view held by the
 * presenter, and the view is also given to BaseObserver's constructor.
 */
package com.pribero.boqueen.ui.user.account;

import com.pribero.boqueen.bean.PayInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class PayInfoObserver extends BaseObserver<PayInfo> {

    final AccountPresenterImpl presenter;

    PayInfoObserver(AccountPresenterImpl presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(PayInfo payInfo) {
        presenter.view.showPayInfo(payInfo);
    }
}
