/*
 * Pairs the course payment screen with its presenter. Each presenter method takes a ready-built
 * request body and starts one network call, and the view methods receive the matching results.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.pay;

import com.pribero.boqueen.bean.CourseOrder;
import com.pribero.boqueen.bean.PayInfo;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface PayContract {

  interface View extends BaseView<Presenter> {

    void showOrderInfo(CourseOrder.CourseOrderInfo information);

    void showPayInfo(PayInfo information);

    void onPaySuccess();
  }

  interface Presenter extends BaseModel {

    void createOrder(RequestBody requestBody);

    void payWithBalance(RequestBody requestBody);

    void getPayInfo(RequestBody requestBody);
  }
}
