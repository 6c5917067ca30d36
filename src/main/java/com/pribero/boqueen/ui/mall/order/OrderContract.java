/*
 * Defines the order screen's contract. The presenter side sends confirm and submit requests built
 * from a RequestBody, and the view side has one display method for each result.
 */
package com.pribero.boqueen.ui.mall.order;

import com.pribero.boqueen.bean.AddMallOrder;
import com.pribero.boqueen.bean.OrderConfirm;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

/**
 * Only groups the nested interfaces; OrderPresenter implements the first and is built with an
 * implementation of the second.
 */
public interface OrderContract {

  /**
   * 订单相关功能接口
   */
  interface OrderPresenterApi extends BaseModel {
    /**
     * 确认订单
     */
    void confirmOrder(RequestBody body);

    /**
     * 提交订单
     */
    void addOrder(RequestBody body);
  }

  /**
   * 订单详情页面api
   */
  interface OrderView extends BaseView<OrderPresenterApi> {
    /**
     * 显示数据详情
     *
     * @param data 数据
     */
    void showConfirmOrder(OrderConfirm data);

    /**
     * 提交订单响应
     *
     * @param data 响应数据
     */
    void showAddOrderResult(AddMallOrder data);
  }
}
