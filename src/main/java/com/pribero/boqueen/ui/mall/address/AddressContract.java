/*
 * Declares the two roles of the address list screen. The presenter sends load and delete requests.
 * The view receives list data through its BaseListView contract, plus a refresh call that a
 * successful delete triggers.
 */
package com.pribero.boqueen.ui.mall.address;

import com.pribero.boqueen.bean.AddressList;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface AddressContract {

  interface AddressView extends BaseListView<AddressPresenter, AddressList.ListBean> {
    /**
     * refresh after operation
     */
    void refresh();
  }

  interface AddressPresenter extends BaseModel {
    /**
     * load address
     *
     * @param requestBody request
     */
    void loadAddresses(RequestBody requestBody);

    /**
     * delete address
     *
     * @param requestBody request
     */
    void deleteAddress(RequestBody requestBody);
  }
}
