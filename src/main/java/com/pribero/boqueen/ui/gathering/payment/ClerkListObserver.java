/*
 * Receives the store clerk list response requested by OfflinePaymentPresenter.loadClerkList and
 * hands the clerk entries from it to the offline payment view for display.
 */
package com.pribero.boqueen.ui.gathering.payment;

import com.pribero.boqueen.bean.OperatorListInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;
import com.pribero.boqueen.ui.gathering.payment.OfflinePaymentContract.OfflinePaymentView;

class ClerkListObserver extends BaseObserver<OperatorListInfo> {
    final OfflinePaymentPresenter presenter;

    ClerkListObserver(OfflinePaymentPresenter offlinePaymentPresenter, BaseView baseView) {
        super(baseView);
        this.presenter = offlinePaymentPresenter;
    }

    /**
     * Reaches the view through the presenter's view field and casts it to OfflinePaymentView,
     * because only that type declares showClerkList.
     */
    @Override
    protected void onSuccess(OperatorListInfo operatorInfo) {
        ((OfflinePaymentView) this.presenter.view).showClerkList(operatorInfo.getClerk_list());
    }
}
