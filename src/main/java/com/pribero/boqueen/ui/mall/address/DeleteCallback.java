/*
 * Handles a successful delete, whose response carries no data, by calling the address view's
 * refresh; only the success path is handled here.
 */
package com.pribero.boqueen.ui.mall.address;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class DeleteCallback extends BaseObserver<EmptyData> {
  final AddressPresenterImpl presenter;

  DeleteCallback(AddressPresenterImpl presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(EmptyData response) {
    presenter.view.refresh();
  }
}
