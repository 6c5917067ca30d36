/*
 * Declares the online-store endpoints as a Retrofit interface. It covers the product index, lists
 * and details, the cart, delivery addresses, and store orders from confirmation to receipt. Each
 * method POSTs to its relative path, with any body passed through as given, and decodes the reply
 * into BaseData wrapping the named bean. Nothing is sent until the returned Observable is
 * subscribed.
 */
package com.pribero.boqueen.api;

import com.pribero.boqueen.bean.AddMallOrder;
import com.pribero.boqueen.bean.AddressList;
import com.pribero.boqueen.bean.BaseData;
import com.pribero.boqueen.bean.CartList;
import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.bean.GoodDetails;
import com.pribero.boqueen.bean.MallOrder;
import com.pribero.boqueen.bean.MallOrderDetail;
import com.pribero.boqueen.bean.MallProduct;
import com.pribero.boqueen.bean.MallProductList;
import com.pribero.boqueen.bean.OrderConfirm;
import com.pribero.boqueen.bean.ProductCenterInfo;
import com.pribero.boqueen.bean.ReplenishPayResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/*
 * 在线商城
 */
public interface OnlineStoreApi {
    /**
     * Has no body parameter, so Retrofit sends an empty POST body; getProductCenter below does the
     * same.
     */
    @POST("Onlinestore/index")
    Observable<BaseData<MallProduct>> getMallIndex();

    @POST("Product/productCenter")
    Observable<BaseData<ProductCenterInfo>> getProductCenter();

    @POST("Onlinestore/getProductsList")
    Observable<BaseData<MallProductList>> getProductList(@Body RequestBody body);

    @POST("Onlinestore/getProductDetails")
    Observable<BaseData<GoodDetails>> getProductDetails(@Body RequestBody body);

    @POST("Onlinestore/addCart")
    Observable<BaseData<EmptyData>> addCart(@Body RequestBody body);

    @POST("Onlinestore/getCartList")
    Observable<BaseData<CartList>> getCartList(@Body RequestBody body);

    @POST("Onlinestore/delCart")
    Observable<BaseData<EmptyData>> deleteCart(@Body RequestBody body);

    @POST("Address/getAddressList")
    Observable<BaseData<AddressList>> getAddressList(@Body RequestBody body);

    @POST("Address/addAddress")
    Observable<BaseData<EmptyData>> addAddress(@Body RequestBody body);

    @POST("Address/editAddress")
    Observable<BaseData<EmptyData>> editAddress(@Body RequestBody body);

    @POST("Address/delAddress")
    Observable<BaseData<EmptyData>> deleteAddress(@Body RequestBody body);

    /**
     * Decodes into OrderConfirm, a type separate from the AddMallOrder that addOrder returns, so
     * the confirmation data and the created order are parsed independently.
     */
    @POST("Onlinestore/getOrderConfirmData")
    Observable<BaseData<OrderConfirm>> getOrderConfirmData(@Body RequestBody body);

    @POST("Onlinestore/addOrder")
    Observable<BaseData<AddMallOrder>> addOrder(@Body RequestBody body);

    @POST("Onlinestore/getOnlinestoreOrdersList")
    Observable<BaseData<MallOrder>> getMallOrders(@Body RequestBody body);

    @POST("Onlinestore/getOnlinestoreOrdersDetails")
    Observable<BaseData<MallOrderDetail>> getMallOrderDetail(@Body RequestBody body);

    /**
     * Decodes into ReplenishPayResult, the same type AgentApi uses for its online payment
     * requests, so that bean must fit the replies from all of these paths.
     */
    @POST("Onlinestore/immediatePay")
    Observable<BaseData<ReplenishPayResult>> immediatePay(@Body RequestBody body);

    @POST("Onlinestore/deleteOrder")
    Observable<BaseData<EmptyData>> deleteOrder(@Body RequestBody body);

    /**
     * Posts under Onlinestore, while AgentApi.confirmReceiptOrder posts to
     * Product/confirmReceiptOrder, so store orders and agent orders are confirmed through
     * different paths.
     */
    @POST("Onlinestore/confirmReceiptOrder")
    Observable<BaseData<EmptyData>> confirmReceipt(@Body RequestBody body);

    @POST("Onlinestore/cancelOrder")
    Observable<BaseData<EmptyData>> cancelOrder(@Body RequestBody body);
}
