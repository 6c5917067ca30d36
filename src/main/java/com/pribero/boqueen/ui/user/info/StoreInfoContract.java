/*
 * Pairs the store-info screen's view and presenter: the presenter fetches and updates the store
 * from request bodies, and the view receives the loaded StoreInfo or the save-success signal.
 */
package com.pribero.boqueen.ui.user.info;

import com.pribero.boqueen.bean.StoreInfo;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface StoreInfoContract {

  interface StoreInfoView extends BaseView<StoreInfoPresenter> {
    void showStoreInfo(StoreInfo info);

    void onSaveSuccess();
  }

  interface StoreInfoPresenter extends BaseModel {
    void requestStoreInfo(RequestBody params);

    void updateStore(RequestBody requestBody);
  }
}
