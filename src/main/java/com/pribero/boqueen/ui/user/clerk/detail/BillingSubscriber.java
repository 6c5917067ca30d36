/*
 * Observer for the billing request: on success it hands the ClerkBilling result straight to the
 * presenter's view through showBilling.
 */
package com.pribero.boqueen.ui.user.clerk.detail;

import com.pribero.boqueen.bean.ClerkBilling;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class BillingSubscriber extends BaseObserver<ClerkBilling> {

    final ClerkDetailPresenterImpl presenter;

    BillingSubscriber(ClerkDetailPresenterImpl presenter, BaseView baseView, boolean load) {
        super(baseView, load);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(ClerkBilling clerkBilling) {
        // The view is read from the presenter when the result arrives rather than being stored in
        // this observer.
        presenter.view.showBilling(clerkBilling);
    }
}
