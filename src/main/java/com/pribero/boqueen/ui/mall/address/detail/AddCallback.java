/*
 * Reports a successful add-address response to the detail view through onAddSuccess; the empty
 * body is ignored, and only the success path is handled here.
 */
package com.pribero.boqueen.ui.mall.address.detail;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class AddCallback extends BaseObserver<EmptyData> {
  final AddressDetailPresenterImpl presenter;

  AddCallback(AddressDetailPresenterImpl presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(EmptyData response) {
    presenter.view.onAddSuccess();
  }
}
