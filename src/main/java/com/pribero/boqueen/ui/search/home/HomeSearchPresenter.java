/*
 * Runs the course search request from the primary API on the io scheduler and delivers its result
 * on the main thread to HomeSearchCallback, which passes it to the view.
 */
package com.pribero.boqueen.ui.search.home;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class HomeSearchPresenter extends BasePresenter<HomeSearchContract.View> implements HomeSearchContract.Presenter {

    public HomeSearchPresenter(HomeSearchContract.View view) {
        super(view);
    }

    @Override
    public void searchCourses(RequestBody body) {
        // The stream goes through the view's bindLifecycle converter before HomeSearchCallback
        // subscribes.
        createPrimaryApi().searchCourses(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new HomeSearchCallback(this, view));
    }
}
