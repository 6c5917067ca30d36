/*
 * Sends feedback requests for both feedback screens through createPrimaryApi and routes each reply
 * to its view: addFeedback through EmptyDataSubscriber, getFeedbackList through
 * FeedbackListSubscriber. The constructor is package-private, so it can only be called from this
 * package, as both activities do in attachPresenter.
 */
package com.pribero.boqueen.ui.user.feedback;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class FeedbackPresenterImpl extends BasePresenter<FeedbackMvp.FeedbackView> implements FeedbackMvp.FeedbackPresenter {

    FeedbackPresenterImpl(FeedbackMvp.FeedbackView feedbackView) {
        super(feedbackView);
    }

    @Override
    public void submitFeedback(RequestBody requestBody) {
        // Work runs on the io scheduler and replies are observed on the Android main thread, so
        // subscribers may update views.
        createPrimaryApi()
                .addFeedback(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new EmptyDataSubscriber(this, view));
    }

    @Override
    public void requestFeedbackList(RequestBody requestBody) {
        createPrimaryApi()
                .getFeedbackList(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new FeedbackListSubscriber(this, view, true));
    }

}
