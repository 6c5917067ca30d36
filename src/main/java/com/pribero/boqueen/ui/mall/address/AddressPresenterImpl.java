/*
 * Sends address list and delete requests through createQuaternaryApi and hands each result to its
 * own callback, which reports back to the view.
 */
package com.pribero.boqueen.ui.mall.address;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class AddressPresenterImpl extends BasePresenter<AddressContract.AddressView> implements
    AddressContract.AddressPresenter {

  AddressPresenterImpl(AddressContract.AddressView view) {
    super(view);
  }

  @Override
  public void loadAddresses(RequestBody requestBody) {
    // The request runs on the io scheduler and the callback on the main thread, so it may update
    // views; the stream passes through the view's bindLifecycle converter before subscribing.
    createQuaternaryApi()
        .getAddressList(requestBody)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new AddressListCallback(AddressPresenterImpl.this, view));
  }

  @Override
  public void deleteAddress(RequestBody requestBody) {
    // Uses the same pipeline as loading; on success DeleteCallback calls the view's refresh, which
    // is how the list reflects the removal.
    createQuaternaryApi()
        .deleteAddress(requestBody)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new DeleteCallback(AddressPresenterImpl.this, view));
  }
}
