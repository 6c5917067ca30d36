/*
 * Delivers one page of feedback from requestFeedbackList to the presenter's view through
 * showFeedbackList; the unBind flag is handed to BaseObserver together with the view.
 */
package com.pribero.boqueen.ui.user.feedback;

import com.pribero.boqueen.bean.FeedbackList;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class FeedbackListSubscriber extends BaseObserver<FeedbackList> {

    final FeedbackPresenterImpl presenter;

    FeedbackListSubscriber(FeedbackPresenterImpl presenter, BaseView baseView, boolean unBind) {
        super(baseView, unBind);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(FeedbackList feedbackList) {
        presenter.view.showFeedbackList(feedbackList);
    }

}
