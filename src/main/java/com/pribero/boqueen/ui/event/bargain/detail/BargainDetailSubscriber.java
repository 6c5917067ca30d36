/*
 * Receives the bargain detail response and, on success, passes the BargainDetailInfo to the
 * presenter's view for display.
 */
package com.pribero.boqueen.ui.event.bargain.detail;

import com.pribero.boqueen.bean.BargainDetailInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class BargainDetailSubscriber extends BaseObserver<BargainDetailInfo> {
    final BargainDetailPresenterImpl presenter;

    BargainDetailSubscriber(BargainDetailPresenterImpl presenter, BaseView view, boolean isShowProgress) {
        super(view, isShowProgress);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(BargainDetailInfo info) {
        // Reads the presenter's view field rather than the constructor's view argument, because
        // only the presenter's field has the BargainDetailView type that declares showDetail.
        presenter.view.showDetail(info);
    }

}
