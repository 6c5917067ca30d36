/*
 * Observer for the like submission that ignores the reply: onNext, onSuccess and onError are all
 * empty, so neither results nor failures reach the screen.
 */
package com.pribero.boqueen.ui.video.play;

import com.pribero.boqueen.bean.BaseData;
import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class EmptyDataObserver extends BaseObserver<EmptyData> {
    final VideoPlayPresenterImpl presenter;

    EmptyDataObserver(VideoPlayPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseData<EmptyData> data) {
        // do nothing
    }

    @Override
    protected void onSuccess(EmptyData data) {

    }

    @Override
    public void onError(Throwable throwable) {
        // do nothing
    }
}
