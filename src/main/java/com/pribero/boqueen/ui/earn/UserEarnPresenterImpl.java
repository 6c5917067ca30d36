/*
 * Requests earnings from the primary API off the main thread and hands the result to the view
 * through UserEarnSubscriber.
 */
package com.pribero.boqueen.ui.earn;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class UserEarnPresenterImpl extends BasePresenter<UserEarnContract.UserEarnView> implements UserEarnContract.UserEarnPresenter {
    UserEarnPresenterImpl(UserEarnContract.UserEarnView view) {
        super(view);
    }

    @Override
    public void fetchEarn(RequestBody requestBody) {
        // The work runs on the io scheduler and results arrive on the main thread, because
        // showEarn updates views.
        createPrimaryApi().myIncome(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new UserEarnSubscriber(this, view));
    }
}
