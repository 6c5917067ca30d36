/*
 * Receives the order created by the freight recharge request and passes it to the presenter's view
 * through showFreightOrder, which opens the verification-code dialog; other outcomes are left to
 * BaseObserver.
 */
package com.pribero.boqueen.ui.user.fund.carriage;

import com.pribero.boqueen.bean.AllinPayFreightBean;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class FreightOrderObserver extends BaseObserver<AllinPayFreightBean> {
    final UserCarriagePresenter presenter;

    FreightOrderObserver(UserCarriagePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(AllinPayFreightBean bean) {
        presenter.view.showFreightOrder(bean);
    }
}
