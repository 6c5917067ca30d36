/*
 * Loads difference products for the personal performance screen and hands the response to
 * PersonPerformanceSubscriber, which updates the view.
 */
package com.pribero.boqueen.ui.user.rebate.person;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.RequestBody;

/**
 * Description: 个人指标中介者
 */
public class PersonPerformancePresenter
        extends BasePresenter<PersonPerformanceContract.View>
        implements PersonPerformanceContract.Presenter {

    public PersonPerformancePresenter(PersonPerformanceContract.View view) {
        super(view);
    }

    @Override
    public void fetchDiffProducts(String type, RequestBody body) {
        // The request runs on an IO thread and its result is observed on the Android main thread,
        // because the subscriber touches views; bindLifecycle is applied before subscribing.
        createQuinaryApi()
                .getDiffProductList(type, body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new PersonPerformanceSubscriber(this, view, true));
    }
}
