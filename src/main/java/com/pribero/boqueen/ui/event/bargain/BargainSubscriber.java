/*
 * Turns a successful bargain-list response into updates on the presenter's view. It passes the
 * cutdown list to onDataLoaded, then sets the page count from the same response.
 */
package com.pribero.boqueen.ui.event.bargain;

import com.pribero.boqueen.bean.BargainListInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class BargainSubscriber extends BaseObserver<BargainListInfo> {
    final BargainPresenter target;

    BargainSubscriber(BargainPresenter target, BaseView view, boolean loading) {
        super(view, loading);
        this.target = target;
    }

    @Override
    protected void onSuccess(BargainListInfo basePageBean) {
        target.view.onDataLoaded(basePageBean.getCutdown_list());
        target.view.setPageCount(basePageBean.getPage_count());
    }
}
