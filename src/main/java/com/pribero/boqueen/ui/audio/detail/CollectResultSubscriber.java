/*
 * Handles the collect request's response, whose body carries no data; on success it only calls the
 * view's onCollectSuccess.
 */
package com.pribero.boqueen.ui.audio.detail;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class CollectResultSubscriber extends BaseObserver<EmptyData> {
    final AudioDetailPresenter presenter;

    CollectResultSubscriber(AudioDetailPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData o) {
        presenter.view.onCollectSuccess();
    }
}
