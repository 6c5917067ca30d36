/*
 * Loads the user tab's two data sets and delivers them to the view. Each request runs the primary
 * API call on the IO scheduler, switches to the main thread, ties the stream to the view's
 * lifecycle, and hands the result to an observer that calls the matching view method.
 */
package com.pribero.boqueen.ui.main.tab.user;

import com.pribero.boqueen.ui.base.improve.BasePresenter;
import com.pribero.boqueen.ui.main.tab.user.UserContract.UserContractPresenter;
import com.pribero.boqueen.ui.main.tab.user.UserContract.UserContractView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.RequestBody;

public class UserPresenter extends BasePresenter<UserContractView> implements UserContractPresenter {
    UserPresenter(UserContractView view) {
        super(view);
    }

    @Override
    public void requestUserInfo(RequestBody requestJson) {
        // Calls the getStoreInfo endpoint, and its result goes to TabUserInfoObserver and so to
        // showUserInfo.
        createPrimaryApi()
                .getStoreInfo(requestJson)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new TabUserInfoObserver(this,view));
    }

    @Override
    public void requestStoreInfo(RequestBody requestJson) {
        // Calls getStoreDetails, and its result reaches showStoreInfo through StoreInfoObserver.
        createPrimaryApi()
                .getStoreDetails(requestJson)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new StoreInfoObserver(this,view));
    }

}
