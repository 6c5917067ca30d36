/*
 * Contract for the shipping screen. The presenter loads express companies and sends the shipment
 * body. The view gets the company list through showLogisticsCompanies and a successful send
 * through onSendSuccess.
 */
package com.pribero.boqueen.ui.order.product.send;

import com.pribero.boqueen.bean.ExpressCompany;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface SendProductContract {
    interface SendProductView extends BaseView<SendProductPresenter> {
        void showLogisticsCompanies(ExpressCompany companies);
        void onSendSuccess();
    }

    interface SendProductPresenter extends BaseModel {
        void loadLogisticsCompanies();
        void sendProduct(RequestBody requestBody);
    }
}
