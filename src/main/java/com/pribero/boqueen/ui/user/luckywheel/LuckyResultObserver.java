/*
 * Receives the response to a draw request and, on success, hands the LuckyWheelResult to the
 * presenter's view, which clears the pending-draw flag and spins the wheel to the prize.
 */
package com.pribero.boqueen.ui.user.luckywheel;

import com.pribero.boqueen.bean.LuckyWheelResult;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class LuckyResultObserver extends BaseObserver<LuckyWheelResult> {

    final LuckyWheelPresenterImpl presenter;

    LuckyResultObserver(LuckyWheelPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(LuckyWheelResult luckyWheelResult) {
        presenter.view.showLuckyResult(luckyWheelResult);
    }
}
