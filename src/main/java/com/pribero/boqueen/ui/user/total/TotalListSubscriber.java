/*
 * Observer for the sign-score list request that UserTotalPresenterImpl.loadTotalList starts; a
 * successful TotalList goes straight to the presenter's view.showTotalList, while the view and
 * loading flag go to BaseObserver.
 */
package com.pribero.boqueen.ui.user.total;

import com.pribero.boqueen.bean.TotalList;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class TotalListSubscriber extends BaseObserver<TotalList> {

    final UserTotalPresenterImpl presenter;

    TotalListSubscriber(UserTotalPresenterImpl presenter, BaseView view, boolean showLoading) {
        super(view, showLoading);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(TotalList res) {
        presenter.view.showTotalList(res);
    }

}
