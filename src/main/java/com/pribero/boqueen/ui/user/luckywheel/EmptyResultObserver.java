/*
 * Receives the response to the award-info submission, whose body carries nothing used here; on
 * success it tells the presenter's view that the submission went through.
 */
package com.pribero.boqueen.ui.user.luckywheel;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class EmptyResultObserver extends BaseObserver<EmptyData> {

    final LuckyWheelPresenterImpl presenter;

    EmptyResultObserver(LuckyWheelPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData emptyData) {
        presenter.view.onSubmitSuccess();
    }

}
