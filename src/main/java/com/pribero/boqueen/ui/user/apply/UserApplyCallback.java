/*
 * Handles the training order list response for UserApplyPresenter. It overrides only onSuccess,
 * which gives the presenter's view the train list and then the page count.
 */
package com.pribero.boqueen.ui.user.apply;

import com.pribero.boqueen.bean.TrainNotice;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class UserApplyCallback extends BaseObserver<TrainNotice> {

    final UserApplyPresenter presenter;

    UserApplyCallback(UserApplyPresenter presenter, BaseView view, boolean isProgress) {
        super(view, isProgress);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(TrainNotice result) {
        presenter.view.onDataLoaded(result.getTrain_list());
        presenter.view.setPageCount(result.getPage_count());
    }
}
