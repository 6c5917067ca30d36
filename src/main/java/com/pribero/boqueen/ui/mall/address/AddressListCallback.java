/*
 * Hands a loaded address list to the view in one onDataLoaded call and fixes the page count at 1,
 * so the whole list is treated as a single page.
 */
package com.pribero.boqueen.ui.mall.address;

import com.pribero.boqueen.bean.AddressList;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class AddressListCallback extends BaseObserver<AddressList> {
  final AddressPresenterImpl presenter;

  AddressListCallback(AddressPresenterImpl presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(AddressList response) {
    presenter.view.onDataLoaded(response.getList());
    presenter.view.setPageCount(1);
  }
}
