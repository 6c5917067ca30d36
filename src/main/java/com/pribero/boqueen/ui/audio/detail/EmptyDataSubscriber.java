/*
 * Subscribes to the like request, whose response carries no data. onSuccess, onNext and onError
 * are all overridden with empty bodies, so neither a response nor a failure produces any effect on
 * the view.
 */
package com.pribero.boqueen.ui.audio.detail;

import com.pribero.boqueen.bean.BaseData;
import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class EmptyDataSubscriber extends BaseObserver<EmptyData> {
    final AudioDetailPresenter presenter;

    EmptyDataSubscriber(AudioDetailPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData o) {
    }

    @Override
    public void onNext(BaseData<EmptyData> t) {
    }

    @Override
    public void onError(Throwable e) {
    }
}
