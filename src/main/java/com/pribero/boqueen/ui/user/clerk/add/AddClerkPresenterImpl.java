/*
 * Sends the add-clerk request to the primary API on an IO thread, passes it through the view's
 * bindLifecycle converter, and hands the response to an AddClerkObserver on the main thread.
 */
package com.pribero.boqueen.ui.user.clerk.add;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class AddClerkPresenterImpl extends BasePresenter<AddClerkContract.AddClerkView> implements AddClerkContract.AddClerkPresenter {

    /**
     * The constructor is package-private, so instances are created inside this package, as
     * AddClerkActivity.attachPresenter does.
     */
    AddClerkPresenterImpl(AddClerkContract.AddClerkView view) {
        super(view);
    }

    @Override
    public void submitNewClerk(RequestBody body) {
        createPrimaryApi()
                .addStoreClerk(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new AddClerkObserver(this, view));
    }
}
