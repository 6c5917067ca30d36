/*
 * Loads the company account list. fetchAccountList calls getStoreAccountInfo from createQuinaryApi
 * on the IO scheduler, observes on the main thread and binds to the view's lifecycle. The result
 * goes to an AccountSubscriber, built with BaseObserver's one-argument constructor, so no loading
 * flag is passed.
 */
package com.pribero.boqueen.ui.user.fund.companyaccount;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.RequestBody;

public class AccountPresenter extends BasePresenter<CompanyAccountContract.View>
        implements CompanyAccountContract.Presenter {
    public AccountPresenter(CompanyAccountContract.View v) {
        super(v);
    }

    @Override
    public void fetchAccountList(RequestBody json) {
        createQuinaryApi().getStoreAccountInfo(json)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new AccountSubscriber(this, view));
    }
}
