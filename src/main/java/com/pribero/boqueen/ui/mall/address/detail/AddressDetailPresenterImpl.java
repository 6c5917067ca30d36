/*
 * Sends add and edit requests through createQuaternaryApi and routes each success to a separate
 * callback, so the view can react differently to each.
 */
package com.pribero.boqueen.ui.mall.address.detail;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class AddressDetailPresenterImpl extends
    BasePresenter<AddressDetailContract.AddressDetailView> implements
    AddressDetailContract.AddressDetailPresenter {

  public AddressDetailPresenterImpl(AddressDetailContract.AddressDetailView view) {
    super(view);
  }

  @Override
  public void addAddress(RequestBody requestBody) {
    // The request runs on the io scheduler and the callback on the main thread, after the stream
    // passes through the view's bindLifecycle converter.
    createQuaternaryApi()
        .addAddress(requestBody)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new AddCallback(this, view));
  }

  @Override
  public void updateAddress(RequestBody requestBody) {
    // Calls the editAddress endpoint; the body is expected to carry address_id, which saveAddress
    // adds only in edit mode.
    createQuaternaryApi()
        .editAddress(requestBody)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new UpdateCallback(this, view));
  }
}
