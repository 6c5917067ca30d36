/*
 * Subscribes to requests whose reply carries no data, and discards everything it receives.
 */
package com.pribero.boqueen.ui.video.detail;

import com.pribero.boqueen.bean.BaseData;
import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class EmptyResultSubscriber extends BaseObserver<EmptyData> {

    final VideoDetailPresenter presenter;

    EmptyResultSubscriber(VideoDetailPresenter presenter, BaseView view) {
        // Uses BaseObserver's single-argument constructor, unlike the list and detail subscribers,
        // which also pass a progress flag.
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData data) {
    }

    // results and errors are ignored
    @Override
    public void onNext(BaseData<EmptyData> result) {
    }

    /**
     * Because onNext and onError are overridden with empty bodies, the base class's handling in
     * those methods is skipped, including for failures.
     */
    @Override
    public void onError(Throwable e) {
    }
}
