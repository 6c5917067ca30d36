/*
 * Declares the agent-side HTTP endpoints as a Retrofit service interface. Retrofit generates the
 * implementation, and each method sends a POST to its relative path, resolved against the client's
 * base URL, carrying the caller-built OkHttp RequestBody unchanged. Each response is decoded by
 * the registered converter into BaseData wrapping that endpoint's bean; EmptyData is used where
 * callers only read the envelope. Returning an RxJava Observable needs an RxJava 2 call adapter on
 * the Retrofit instance, and with it nothing is sent until subscription, while each new
 * subscription sends the request again. getDiffProductList takes its last path segment from its
 * String argument, which Retrofit URL-encodes, so a slash there becomes %2F rather than a new
 * segment.
 */
package com.pribero.boqueen.api;

import com.pribero.boqueen.bean.AgencyInfo;
import com.pribero.boqueen.bean.AllinPayFreightBean;
import com.pribero.boqueen.bean.ApplyBindBankCard;
import com.pribero.boqueen.bean.BankListInfo;
import com.pribero.boqueen.bean.BaseData;
import com.pribero.boqueen.bean.BindPhone;
import com.pribero.boqueen.bean.CarriageRecord;
import com.pribero.boqueen.bean.CashOutDetails;
import com.pribero.boqueen.bean.CashOutInfo;
import com.pribero.boqueen.bean.CompanyAccount;
import com.pribero.boqueen.bean.ContractInfo;
import com.pribero.boqueen.bean.DiffProductListInfo;
import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.bean.MyBankCardListInfo;
import com.pribero.boqueen.bean.OrderTopLevelTip;
import com.pribero.boqueen.bean.PaymentCodeInfo;
import com.pribero.boqueen.bean.ProblemListInfo;
import com.pribero.boqueen.bean.RebateDetail;
import com.pribero.boqueen.bean.ReplenishInfo;
import com.pribero.boqueen.bean.ReplenishInfoAffirm;
import com.pribero.boqueen.bean.ReplenishOrder;
import com.pribero.boqueen.bean.ReplenishOrderDetail;
import com.pribero.boqueen.bean.ReplenishOrderResult;
import com.pribero.boqueen.bean.ReplenishPayInfo;
import com.pribero.boqueen.bean.ReplenishPayResult;
import com.pribero.boqueen.bean.VerifyExpressInfo;
import com.pribero.boqueen.bean.WithdrawRebate;
import com.pribero.boqueen.bean.WithdrawRebateDetail;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AgentApi {
    /**
     * Decodes into WithdrawRebateDetail, while profitCommissionRequest further down decodes into
     * WithdrawRebate, so the two commission calls are not interchangeable even though their paths
     * differ only by the buyer prefix.
     */
    @POST("Agentbank/buyerProfitCommissionRequest")
    Observable<BaseData<WithdrawRebateDetail>> buyerProfitCommissionRequest(@Body RequestBody body);

    /**
     * ReplenishPayResult is also the result type of onlineAllinPayRequest and of
     * OnlineStoreApi.immediatePay, so changing that bean changes how all three responses are
     * parsed.
     */
    @POST("Product/onlinePayRequest")
    Observable<BaseData<ReplenishPayResult>> onlinePayRequest(@Body RequestBody body);

    @POST("Product/getExpressInfo")
    Observable<BaseData<VerifyExpressInfo>> getExpressInfo(@Body RequestBody body);

    @POST("Usermanage/freightfeeRecharge")
    Observable<BaseData<AllinPayFreightBean>> freightFeeRecharge(@Body RequestBody body);

    /**
     * Gives EmptyData as the payload type, so callers can act only on the BaseData envelope of the
     * reply.
     */
    @POST("Allinpay/createMember")
    Observable<BaseData<EmptyData>> createAllinPayMember(@Body RequestBody body);

    @POST("Product/confirmReceiptOrder")
    Observable<BaseData<EmptyData>> confirmReceiptOrder(@Body RequestBody body);

    @POST("Product/changeOrderWorkflow")
    Observable<BaseData<EmptyData>> changeOrderWorkflow(@Body RequestBody body);

    /**
     * Shares ReplenishOrderResult with addOnlineReplenishmentOrders, so both order-creation calls
     * hand callers the same result shape.
     */
    @POST("Product/addAllinpayReplenishmentOrders")
    Observable<BaseData<ReplenishOrderResult>> addAllinPayReplenishmentOrders(@Body RequestBody body);

    @POST("Usermanage/freightfeeRechargeList")
    Observable<BaseData<CarriageRecord>> getFreightFeeRechargeList(@Body RequestBody body);

    @POST("Agentbank/untyingBankCard")
    Observable<BaseData<EmptyData>> unbindBankCard(@Body RequestBody body);

    @POST("Product/cancelReplenishmentOrder")
    Observable<BaseData<EmptyData>> cancelReplenishmentOrder(@Body RequestBody body);

    @POST("Product/onlineAllinpayConfirm")
    Observable<BaseData<EmptyData>> onlineAllinPayConfirm(@Body RequestBody body);

    @POST("Product/deleteReplenishmentOrder")
    Observable<BaseData<EmptyData>> deleteReplenishmentOrder(@Body RequestBody body);

    @POST("Product/searchReplenishmentAgent")
    Observable<BaseData<AgencyInfo>> searchReplenishmentAgent(@Body RequestBody body);

    /**
     * The method name and the path differ: the server sees only performanceList, so renaming the
     * method leaves the request unchanged.
     */
    @POST("Usermanage/performanceList")
    Observable<BaseData<RebateDetail>> rebateList(@Body RequestBody body);

    @POST("Agentbank/withdrawRequest")
    Observable<BaseData<EmptyData>> withdrawRequest(@Body RequestBody body);

    @POST("Usermanage/getStoreAccountInfo")
    Observable<BaseData<CompanyAccount>> getStoreAccountInfo(@Body RequestBody body);

    // 接口路径的最后一段由调用方传入
    @POST("Usermanage/{diff_product}")
    Observable<BaseData<DiffProductListInfo>> getDiffProductList(@Path("diff_product") String diffProduct, @Body RequestBody body);

    @POST("Agentbank/getMyBankCardList")
    Observable<BaseData<MyBankCardListInfo>> getMyBankCardList(@Body RequestBody body);

    @POST("Product/onlinePay")
    Observable<BaseData<ReplenishPayInfo>> onlinePay(@Body RequestBody body);

    @POST("Agentbank/profitCommissionRequest")
    Observable<BaseData<WithdrawRebate>> profitCommissionRequest(@Body RequestBody body);

    //支付单号
    @POST("Boqueenorders/getPaymentCode")
    Observable<BaseData<PaymentCodeInfo>> getPaymentCode(@Body RequestBody body);

    @POST("Usermanage/changePassword")
    Observable<BaseData<EmptyData>> changePassword(@Body RequestBody body);

    /**
     * Takes no parameters, so Retrofit sends this POST with an empty request body; getBankList
     * below behaves the same way.
     */
    @POST("Usermanage/questionsList")
    Observable<BaseData<ProblemListInfo>> getQuestionsList();

    @POST("Agentbank/getBankList")
    Observable<BaseData<BankListInfo>> getBankList();

    /**
     * Returns CashOutInfo, whereas withdrawRequest above returns EmptyData, so only this
     * withdrawal call gives callers response data to read.
     */
    @POST("Agentbank/withdraw")
    Observable<BaseData<CashOutInfo>> withdraw(@Body RequestBody body);

    @POST("Usermanage/resetPwd")
    Observable<BaseData<EmptyData>> resetPassword(@Body RequestBody body);

    @POST("Product/replenishmentList")
    Observable<BaseData<ReplenishInfo>> getReplenishmentList(@Body RequestBody body);

    @POST("Allinpay/bindPhone")
    Observable<BaseData<BindPhone>> bindPhone(@Body RequestBody body);

    @POST("Allinpay/applyBindBankCard")
    Observable<BaseData<ApplyBindBankCard>> applyBindBankCard(@Body RequestBody body);

    @POST("Usermanage/contractDetails")
    Observable<BaseData<ContractInfo>> getContractDetails(@Body RequestBody body);

    @POST("Join/joinPayRequest")
    Observable<BaseData<EmptyData>> joinPayRequest(@Body RequestBody body);

    @POST("Product/replenishmentListCheck")
    Observable<BaseData<EmptyData>> checkReplenishmentList(@Body RequestBody body);

    @POST("Product/orderList")
    Observable<BaseData<ReplenishOrder>> getOrderList(@Body RequestBody body);

    @POST("Product/replenishmentDetail")
    Observable<BaseData<ReplenishOrderDetail>> getReplenishmentDetail(@Body RequestBody body);

    /**
     * Returns only the envelope, unlike freightFeeRecharge, which decodes an AllinPayFreightBean.
     */
    @POST("Usermanage/freightfeeRechargeConfirm")
    Observable<BaseData<EmptyData>> freightFeeRechargeConfirm(@Body RequestBody body);

    @POST("Agentbank/addBankCard")
    Observable<BaseData<EmptyData>> addBankCard(@Body RequestBody body);

    @POST("Join/joinPayConfirm")
    Observable<BaseData<EmptyData>> joinPayConfirm(@Body RequestBody body);

    @POST("Product/getOrderParentInfo")
    Observable<BaseData<OrderTopLevelTip>> getOrderParentInfo(@Body RequestBody body);

    @POST("Agentbank/withdrawRecord")
    Observable<BaseData<CashOutDetails>> getWithdrawRecord(@Body RequestBody body);

    @POST("Product/replenishmentShow")
    Observable<BaseData<ReplenishInfoAffirm>> getReplenishmentShow(@Body RequestBody body);

    @POST("Product/onlineAllinpayRequest")
    Observable<BaseData<ReplenishPayResult>> onlineAllinPayRequest(@Body RequestBody body);

    @POST("Product/addOnlineReplenishmentOrders")
    Observable<BaseData<ReplenishOrderResult>> addOnlineReplenishmentOrders(@Body RequestBody body);

    @POST("Usermanage/myPaymentCode")
    Observable<BaseData<EmptyData>> myPaymentCode(@Body RequestBody body);

    @POST("Agentbank/updatePayWord")
    Observable<BaseData<EmptyData>> updatePayWord(@Body RequestBody requestBody);
}
