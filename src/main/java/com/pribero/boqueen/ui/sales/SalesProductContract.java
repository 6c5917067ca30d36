/*
 * Links the sales replenishment screen to its presenter. The presenter sends store-info and
 * product-submission requests as RequestBody. The view receives ReplenishInfo and a navigateToInfo
 * signal.
 */
package com.pribero.boqueen.ui.sales;

import com.pribero.boqueen.bean.ReplenishInfo;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface SalesProductContract {

  interface View extends BaseView<Presenter> {

    /**
     * 展示产品信息
     */
    void showReplenishInfo(ReplenishInfo info);

    void navigateToInfo();
  }

  interface Presenter extends BaseModel {

    void requestStoreInfo(RequestBody reqBody);

    void submitProducts(RequestBody reqBody);
  }
}
