/*
 * Receives the reply to ReplenishProductPresenter.queryReplenishInfo; on success it hands the
 * ReplenishInfo to showReplenishInfo on the presenter's view, and the same view is also given to
 * BaseObserver.
 */
package com.pribero.boqueen.ui.replenish.apply;

import com.pribero.boqueen.bean.ReplenishInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class ReplenishInfoObserver extends BaseObserver<ReplenishInfo> {
    final ReplenishProductPresenter presenter;

    ReplenishInfoObserver(ReplenishProductPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(ReplenishInfo replenishInfo) {
        presenter.view.showReplenishInfo(replenishInfo);
    }
}
