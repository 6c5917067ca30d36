/*
 * Loads the training list from the primary API and hands it to the view. The request runs on the
 * IO scheduler, and its result is observed on the main thread. The call is bound to the view's
 * lifecycle through bindLifecycle and delivered to TrainingNoticeSubscriber with the progress
 * indicator enabled.
 */
package com.pribero.boqueen.ui.main.tab.learn.training;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

public class TrainingNoticePresenter extends BasePresenter<TrainingNoticeContract.TrainingNoticeView> implements TrainingNoticeContract.TrainingNoticeModel {

    /**
     * Package-private, so only classes in this package can create it.
     */
    TrainingNoticePresenter(TrainingNoticeContract.TrainingNoticeView view) {
        super(view);
    }

    @Override
    public void loadTrainList(RequestBody body) {
        createPrimaryApi().getTrainList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new TrainingNoticeSubscriber(this, view, true));
    }
}
