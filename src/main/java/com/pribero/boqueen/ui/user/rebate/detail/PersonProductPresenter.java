/*
 * Loads a product list through the quinary API for the given api name and request, and subscribes
 * a PersonProductObserver that pushes the result into this presenter's view.
 */
package com.pribero.boqueen.ui.user.rebate.detail;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class PersonProductPresenter extends BasePresenter<PersonProductContract.PersonProductViewContract> implements PersonProductContract.PersonProductPresenterContract  {

    public PersonProductPresenter(PersonProductContract.PersonProductViewContract view) {
        super(view);
    }

    @Override
    public void loadProductList(String api, RequestBody request) {
        // Network work runs on the io scheduler and results arrive on the main thread; the stream
        // goes through the view's bindLifecycle converter, and true asks the observer to show
        // loading.
        createQuinaryApi().getDiffProductList(api, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new PersonProductObserver(this, view, true));
    }
}
