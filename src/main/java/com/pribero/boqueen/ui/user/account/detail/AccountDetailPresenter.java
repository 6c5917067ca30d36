/*
 * Sends the account record request for the detail list. The body goes to the primary API's
 * getCoursesPaidDetails call, which runs on the IO scheduler and delivers on the Android main
 * thread. AccountDetailCallback then hands the result to the view.
 */
package com.pribero.boqueen.ui.user.account.detail;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

public class AccountDetailPresenter extends BasePresenter<AccountDetailContract.View> implements AccountDetailContract.Presenter {

    AccountDetailPresenter(AccountDetailContract.View view) {
        super(view);
    }

    @Override
    public void requestAccountRecords(RequestBody body) {
        // as(view.bindLifecycle()) ties the subscription to the view's lifecycle, and true asks
        // BaseObserver for progress display.
        createPrimaryApi().getCoursesPaidDetails(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new AccountDetailCallback(this, view, true));
    }
}
