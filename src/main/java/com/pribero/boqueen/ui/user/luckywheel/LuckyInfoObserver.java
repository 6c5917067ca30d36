/*
 * Receives the lucky-draw index response and, on success, passes the whole LuckyWheelInfo to the
 * presenter's view, which fills the winner list and the rules.
 */
package com.pribero.boqueen.ui.user.luckywheel;

import com.pribero.boqueen.bean.LuckyWheelInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class LuckyInfoObserver extends BaseObserver<LuckyWheelInfo> {

    final LuckyWheelPresenterImpl presenter;

    LuckyInfoObserver(LuckyWheelPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(LuckyWheelInfo data) {
        presenter.view.showLuckyList(data);
    }
}
