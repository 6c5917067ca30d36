package com.pribero.boqueen.ui.user.feedback;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class FeedbackPresenterImpl extends BasePresenter<FeedbackMvp.FeedbackView> implements FeedbackMvp.FeedbackPresenter {

    /**
     * Package-private, so only classes in this package can build it.
     */
    FeedbackPresenterImpl(FeedbackMvp.FeedbackView feedbackView) {
        super(feedbackView);
    }

    @Override
    public void submitFeedback(RequestBody requestBody) {
        createPrimaryApi()
                .submitFeedback(requestBody)
                .subscribeOn(e.a.m.b_2.b())
                .observeOn(e.a.a.b.b_2.a())
                .as(view.bindLifecycle())
                .subscribe(new EmptyDataSubscriber(this, view));
    }

    @Override
    public void requestFeedbackList(RequestBody requestBody) {
        createPrimaryApi()
                .requestFeedbackList(requestBody)
                .subscribeOn(e.a.m.b_2.b())
                .observeOn(e.a.a.b.b_2.a())
                .as(view.bindLifecycle())
                .subscribe(new FeedbackListSubscriber(this, view, true));
    }

}
