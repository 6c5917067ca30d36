/*
 * Receives the training-list response and passes its items, then its total page count, to the
 * presenter's view; this class handles only the success case.
 */
package com.pribero.boqueen.ui.main.tab.learn.training;

import com.pribero.boqueen.bean.TrainNotice;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class TrainingNoticeSubscriber extends BaseObserver<TrainNotice> {
    final TrainingNoticePresenter presenter;

    TrainingNoticeSubscriber(TrainingNoticePresenter presenter, BaseView view, boolean showProgress) {
        super(view, showProgress);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(TrainNotice trainNews) {
        // The items are delivered before the page count is set.
        presenter.view.onDataLoaded(trainNews.getTrain_list());
        presenter.view.setPageCount(trainNews.getPage_count());
    }
}
