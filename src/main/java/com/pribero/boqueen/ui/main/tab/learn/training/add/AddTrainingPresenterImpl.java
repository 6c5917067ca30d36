/*
 * Sends the add-participant request through the primary API's checkPhone call on the IO scheduler.
 * It delivers the result on the main thread, tied to the view's lifecycle, and
 * AddTrainingSubscriber decides whether it counts as success.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.add;

import com.pribero.boqueen.bean.TrainPhoneInfo;
import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class AddTrainingPresenterImpl
        extends
        BasePresenter<AddTrainingContract.AddTrainingView>
        implements
        AddTrainingContract.AddTrainingPresenter {

    AddTrainingPresenterImpl(AddTrainingContract.AddTrainingView view) {
        super(view);
    }

    @Override
    public void addTrainingPeople(final RequestBody body, final TrainPhoneInfo info) {
        // info is not sent; it is carried into the subscriber so the view gets back the same
        // participant.
        createPrimaryApi()
                .checkPhone(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new AddTrainingSubscriber(this, view, info));
    }
}
