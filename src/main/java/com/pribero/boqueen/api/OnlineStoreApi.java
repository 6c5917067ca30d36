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

import e.a.C;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/*
 * 在线商城
 */
public interface OnlineStoreApi {
    /**
     * Takes no body, so Retrofit still sends a POST with an empty request body.
     */
    @POST("Onlinestore/index")
    C<BaseData<MallProduct>> getMallIndex();

    /**
     * Sits under Product/ rather than Onlinestore/, the prefix used throughout AgentApi. It takes
     * no body, so Retrofit sends this POST with an empty request body.
     */
    @POST("Product/productCenter")
    C<BaseData<ProductCenterInfo>> getProductCenter();

    @POST("Onlinestore/getProductsList")
    C<BaseData<MallProductList>> getProductList(@Body RequestBody body);

    @POST("Onlinestore/getProductDetails")
    C<BaseData<GoodDetails>> getProductDetails(@Body RequestBody body);

    @POST("Onlinestore/addCart")
    C<BaseData<EmptyData>> addCart(@Body RequestBody body);

    @POST("Onlinestore/getCartList")
    C<BaseData<CartList>> getCartList(@Body RequestBody body);

    @POST("Onlinestore/delCart")
    C<BaseData<EmptyData>> deleteCart(@Body RequestBody body);

    @POST("Address/getAddressList")
    C<BaseData<AddressList>> getAddressList(@Body RequestBody body);

    @POST("Address/addAddress")
    C<BaseData<EmptyData>> addAddress(@Body RequestBody body);

    @POST("Address/editAddress")
    C<BaseData<EmptyData>> editAddress(@Body RequestBody body);

    @POST("Address/delAddress")
    C<BaseData<EmptyData>> deleteAddress(@Body RequestBody body);

    @POST("Onlinestore/getOrderConfirmData")
    C<BaseData<OrderConfirm>> getOrderConfirmData(@Body RequestBody body);

    @POST("Onlinestore/addOrder")
    C<BaseData<AddMallOrder>> addOrder(@Body RequestBody body);

    @POST("Onlinestore/getOnlinestoreOrdersList")
    C<BaseData<MallOrder>> getMallOrders(@Body RequestBody body);

    @POST("Onlinestore/getOnlinestoreOrdersDetails")
    C<BaseData<MallOrderDetail>> getMallOrderDetail(@Body RequestBody body);

    /**
     * The reply is read as ReplenishPayResult, the same type the AgentApi pay requests return, so
     * changing that class affects both interfaces.
     */
    @POST("Onlinestore/immediatePay")
    C<BaseData<ReplenishPayResult>> immediatePay(@Body RequestBody body);

    @POST("Onlinestore/deleteOrder")
    C<BaseData<EmptyData>> deleteOrder(@Body RequestBody body);

    /**
     * This is Onlinestore/confirmReceiptOrder. AgentApi.confirmReceiptOrder posts to
     * Product/confirmReceiptOrder, and the two paths differ only in their first segment.
     */
    @POST("Onlinestore/confirmReceiptOrder")
    C<BaseData<EmptyData>> confirmReceipt(@Body RequestBody body);

    @POST("Onlinestore/cancelOrder")
    C<BaseData<EmptyData>> cancelOrder(@Body RequestBody body);
}
