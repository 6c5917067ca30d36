/*
 * Sends the learning-time reports that DetailWebActivity builds in onPause.
 */
package com.pribero.boqueen.ui.web;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

public class DetailWebPresenter extends BasePresenter<DetailWebContract.View> implements DetailWebContract.Presenter {

    public DetailWebPresenter(DetailWebContract.View view) {
        super(view);
    }

    @Override
    public void postLearningTime(RequestBody requestBody) {
        // The request is subscribed on an io thread, delivered on the main thread, wrapped with
        // the view's bindLifecycle, and its results go to LearningTimeObserver.
        createPrimaryApi().learningRecord(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new LearningTimeObserver(this, view));
    }
}
