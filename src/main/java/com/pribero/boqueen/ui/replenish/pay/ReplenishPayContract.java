/*
 * Links the replenishment payment screen to its presenter. The presenter takes four requests, each
 * a ready OkHttp RequestBody. The view receives pay info, a pay result, or the empty-confirmation
 * callback onPayEmpty.
 */
package com.pribero.boqueen.ui.replenish.pay;

import com.pribero.boqueen.bean.ReplenishPayInfo;
import com.pribero.boqueen.bean.ReplenishPayResult;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface ReplenishPayContract {

  interface View extends BaseView<Presenter> {

    void showPayInfo(ReplenishPayInfo info);

    void showPayResult(ReplenishPayResult result);

    void onPayEmpty();
  }

  interface Presenter extends BaseModel {

    void requestPayInfo(okhttp3.RequestBody reqBody);

    void requestPayResult(okhttp3.RequestBody reqBody);

    void requestPayEmpty(okhttp3.RequestBody reqBody);

    void requestPayStatus(RequestBody reqBody);
  }
}
