/*
 * Defines the user tab's view and presenter pair. The presenter takes a RequestBody for each
 * request, and the view is called back with the parsed TabUserInfo or StoreInfo.
 */
package com.pribero.boqueen.ui.main.tab.user;

import com.pribero.boqueen.bean.StoreInfo;
import com.pribero.boqueen.bean.TabUserInfo;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface UserContract {

    interface UserContractView extends BaseView<UserContractPresenter>{
        void showUserInfo(TabUserInfo tabUserInfo);

        void showStoreInfo(StoreInfo storeInfo);
    }

    interface UserContractPresenter extends BaseModel{

        void requestUserInfo(RequestBody body);

        void requestStoreInfo(RequestBody body);

    }

}
