/*
 * Defines the order detail screen's contract. The presenter side fetches the detail, cancels the
 * order and confirms receipt, each from a RequestBody, and the view side has one callback per
 * request.
 */
package com.pribero.boqueen.ui.mall.order.status.detail;

import com.pribero.boqueen.bean.MallOrderDetail;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

/**
 * Of the view callbacks, only showOrderDetail carries data: a single ListBean.
 */
public interface MallOrderDetailContract {

  /**
   * 订单相关功能接口
   */
  interface MallOrderDetailPresenterApi extends BaseModel {
    /**
     * 获取订单详情
     */
    void getOrderDetail(RequestBody body);

    /**
     * 取消订单
     */
    void cancelOrder(RequestBody body);

    /**
     * 确认订单
     */
    void confirmReceipt(RequestBody body);
  }

  /**
   * 订单详情页面api
   */
  interface MallOrderDetailView extends BaseView<MallOrderDetailPresenterApi> {
    /**
     * 显示数据详情
     *
     * @param data 数据
     */
    void showOrderDetail(MallOrderDetail.ListBean data);

    /**
     * 取消订单成功
     */
    void onCancelSuccess();

    /**
     * 确认收货成功
     */
    void onConfirmSuccess();
  }
}
