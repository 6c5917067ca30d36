/*
 * Fetches the sign-score list for UserTotalActivity. loadTotalList calls getSignScoreList on the
 * primary API, subscribes on the io scheduler and observes on the main thread. The call is tied to
 * the view's lifecycle, and results go to a TotalListSubscriber with loading shown.
 */
package com.pribero.boqueen.ui.user.total;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class UserTotalPresenterImpl extends BasePresenter<UserTotalContract.View> implements UserTotalContract.Presenter {

    UserTotalPresenterImpl(UserTotalContract.View view) {
        super(view);
    }

    @Override
    public void loadTotalList(RequestBody requestBody) {
        createPrimaryApi()
                .getSignScoreList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new TotalListSubscriber(this, view, true));
    }

}
