/*
 * Receives a successful consume total response and forwards it unchanged to the view held by the
 * presenter.
 */
package com.pribero.boqueen.ui.member.center.total;

import com.pribero.boqueen.bean.ConsumeTotal;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class ConsumeTotalSubscriber extends BaseObserver<ConsumeTotal> {
    final ConsumeTotalPresenterImpl presenter;

    /**
     * The flag goes straight to BaseObserver, which decides what it means.
     */
    ConsumeTotalSubscriber(ConsumeTotalPresenterImpl paramConsumeTotalPresenterImpl, BaseView paramBaseView, boolean paramBoolean) {
        super(paramBaseView, paramBoolean);
        this.presenter = paramConsumeTotalPresenterImpl;
    }

    /**
     * Passes the whole object, so the view's own null check decides whether anything is shown.
     */
    @Override
    protected void onSuccess(ConsumeTotal paramConsumeTotal) {
        ((ConsumeTotalContract.ConsumeTotalView) this.presenter.view).showConsumeTotal(paramConsumeTotal);
    }
}
