/*
 * Declares the contract between the account screen and its presenter. The presenter takes JSON
 * request bodies for store info and for pay orders, and the view receives the parsed results
 * through the two show methods.
 */
package com.pribero.boqueen.ui.user.account;

import com.pribero.boqueen.bean.PayInfo;
import com.pribero.boqueen.bean.StoreInfo;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

interface AccountContract {

    interface AccountPresenter extends BaseModel {

        void requestStoreInfo(RequestBody body);

        void createPayOrder(RequestBody body);
    }

    interface AccountView extends BaseView<AccountPresenter> {

        void showStoreInfo(StoreInfo order);

        void showPayInfo(PayInfo payInfo);
    }
}
