/*
 * Handles the reply to the presenter's confirm request, which carries EmptyData, and tells the
 * presenter's view through onCashOutConfirmed. Only onSuccess is overridden, so every other
 * callback keeps BaseObserver's behavior.
 */
package com.pribero.boqueen.ui.user.withdraw.cashout;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class CashOutConfirmObserver extends BaseObserver<EmptyData> {
    final CashOutPresenterImpl presenter;

    CashOutConfirmObserver(CashOutPresenterImpl presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData data) {
        presenter.view.onCashOutConfirmed();
    }
}
