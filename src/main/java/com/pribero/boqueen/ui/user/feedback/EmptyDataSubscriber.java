/*
 * Completes a feedback submission: when addFeedback succeeds, the empty reply is ignored and the
 * presenter's view is told through onFeedbackSubmitted.
 */
package com.pribero.boqueen.ui.user.feedback;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class EmptyDataSubscriber extends BaseObserver<EmptyData> {

    final FeedbackPresenterImpl presenter;

    EmptyDataSubscriber(FeedbackPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData data) {
        presenter.view.onFeedbackSubmitted();
    }

}
