/*
 * Delivers a successful CustomerSource response from SettlePresenterImpl.getCustomerSource to the
 * presenter's view unchanged. The view is also handed to the BaseObserver constructor, and the
 * presenter reference is used only to reach that view.
 */
package com.pribero.boqueen.ui.billing.settle;

import com.pribero.boqueen.bean.CustomerSource;
import com.pribero.boqueen.ui.base.improve.BaseView;
import com.pribero.boqueen.network.BaseObserver;

class CustomerSourceObserver extends BaseObserver<CustomerSource> {

    final SettlePresenterImpl presenter;

    CustomerSourceObserver(SettlePresenterImpl presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(CustomerSource o) {
        presenter.view.showCustomerSource(o);
    }
}
