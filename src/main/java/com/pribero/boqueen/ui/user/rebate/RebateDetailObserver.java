/*
 * Handles a successful rebate detail response by pushing it into the presenter's view in a fixed
 * order: first the list items, then the page count, then the whole detail object.
 */
package com.pribero.boqueen.ui.user.rebate;

import com.pribero.boqueen.bean.RebateDetail;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class RebateDetailObserver extends BaseObserver<RebateDetail> {
    RebateDetailObserver(RebatePresenter presenter, BaseView view, boolean isShowLoading) {
        super(view, isShowLoading);
        this.presenter = presenter;
    }

    final RebatePresenter presenter;

    @Override
    protected void onSuccess(RebateDetail data) {
        presenter.view.onDataLoaded(data.getList());
        presenter.view.setPageCount(data.getPage_count());
        presenter.view.showRebateDetail(data);
    }
}
