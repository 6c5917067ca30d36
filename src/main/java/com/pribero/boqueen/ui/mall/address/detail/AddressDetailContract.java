/*
 * Declares the address edit screen's roles: the presenter sends add or update requests, and the
 * view is told which of the two succeeded.
 */
package com.pribero.boqueen.ui.mall.address.detail;

import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface AddressDetailContract {

  interface AddressDetailView extends BaseView<AddressDetailPresenter> {
    void onAddSuccess();

    void onUpdateSuccess();
  }

  interface AddressDetailPresenter extends BaseModel {

    void addAddress(RequestBody requestBody);

    void updateAddress(RequestBody requestBody);
  }
}
