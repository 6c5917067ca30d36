/*
 * Reports a successful edit-address response to the detail view through onUpdateSuccess, ignoring
 * the empty body; only the success path is handled here.
 */
package com.pribero.boqueen.ui.mall.address.detail;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class UpdateCallback extends BaseObserver<EmptyData> {
  final AddressDetailPresenterImpl presenter;

  UpdateCallback(AddressDetailPresenterImpl presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(EmptyData response) {
    presenter.view.onUpdateSuccess();
  }
}
