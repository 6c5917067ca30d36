/*
 * Contract pairing the billing detail view with its presenter: the presenter runs two requests,
 * and the view receives either an empty-result callback or the billing data.
 */
package com.pribero.boqueen.ui.user.clerk.detail;

import com.pribero.boqueen.bean.ClerkBilling;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

/**
 * 导购账单明细契约类
 */
public interface ClerkDetailContract {

    interface ClerkDetailView extends BaseView<ClerkDetailPresenter> {

        void showEmpty();

        void showBilling(ClerkBilling clerkBilling);
    }

    interface ClerkDetailPresenter extends BaseModel {

        void loadBillingSummary(RequestBody body);

        void loadBilling(RequestBody body);
    }
}
