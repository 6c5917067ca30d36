/*
 * Handles the upload response: on success it calls the view's onUploadSuccess, which hides loading
 * and clears both chosen image paths.
 */
package com.pribero.boqueen.ui.user.payment;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class UploadSubscriber extends BaseObserver<EmptyData> {
  final PaymentPresenter presenter;

  UploadSubscriber(PaymentPresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(EmptyData data) {
    ((PaymentCodeContract.View) this.presenter.view).onUploadSuccess();
  }
}
