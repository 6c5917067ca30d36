package com.pribero.boqueen.ui.user.message;

import com.pribero.boqueen.bean.TipNumber;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class TipNumberSubscriber extends BaseObserver<TipNumber> {

    final MessageRemindPresenter presenter;

    TipNumberSubscriber(MessageRemindPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(TipNumber tipNumber) {
        presenter.view.showTipNumber(tipNumber);
    }
}
