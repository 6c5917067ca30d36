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

import e.a.C;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Groups endpoints under several path prefixes (Agentbank, Product, Usermanage, Allinpay, Join,
 * Boqueenorders). Each method is a single POST whose reply is parsed into BaseData of the declared
 * type.
 */
public interface AgentApi {
    /**
     * Replies with WithdrawRebateDetail, while profitCommissionRequest replies with
     * WithdrawRebate. The two similarly named calls use different types.
     */
    @POST("Agentbank/buyerProfitCommissionRequest")
    C<BaseData<WithdrawRebateDetail>> buyerProfitCommissionRequest(@Body RequestBody body);

    /**
     * Returns ReplenishPayResult, like onlineAllinPayRequest and OnlineStoreApi.immediatePay, so
     * changing that class changes all three.
     */
    @POST("Product/onlinePayRequest")
    C<BaseData<ReplenishPayResult>> onlinePayRequest(@Body RequestBody body);

    @POST("Product/getExpressInfo")
    C<BaseData<VerifyExpressInfo>> getExpressInfo(@Body RequestBody body);

    /**
     * Replies with AllinPayFreightBean, while the matching freightfeeRechargeConfirm call returns
     * only EmptyData.
     */
    @POST("Usermanage/freightfeeRecharge")
    C<BaseData<AllinPayFreightBean>> freightFeeRecharge(@Body RequestBody body);

    @POST("Allinpay/createMember")
    C<BaseData<EmptyData>> createAllinPayMember(@Body RequestBody body);

    /**
     * Posts to Product/confirmReceiptOrder. OnlineStoreApi.confirmReceipt posts to
     * Onlinestore/confirmReceiptOrder, which is a separate endpoint.
     */
    @POST("Product/confirmReceiptOrder")
    C<BaseData<EmptyData>> confirmReceiptOrder(@Body RequestBody body);

    @POST("Product/changeOrderWorkflow")
    C<BaseData<EmptyData>> changeOrderWorkflow(@Body RequestBody body);

    /**
     * Shares ReplenishOrderResult with addOnlineReplenishmentOrders, so both order-creation calls
     * depend on one reply class.
     */
    @POST("Product/addAllinpayReplenishmentOrders")
    C<BaseData<ReplenishOrderResult>> addAllinPayReplenishmentOrders(@Body RequestBody body);

    @POST("Usermanage/freightfeeRechargeList")
    C<BaseData<CarriageRecord>> getFreightFeeRechargeList(@Body RequestBody body);

    @POST("Agentbank/untyingBankCard")
    C<BaseData<EmptyData>> unbindBankCard(@Body RequestBody body);

    @POST("Product/cancelReplenishmentOrder")
    C<BaseData<EmptyData>> cancelReplenishmentOrder(@Body RequestBody body);

    /**
     * Returns EmptyData, whereas onlineAllinPayRequest returns a ReplenishPayResult.
     */
    @POST("Product/onlineAllinpayConfirm")
    C<BaseData<EmptyData>> onlineAllinPayConfirm(@Body RequestBody body);

    @POST("Product/deleteReplenishmentOrder")
    C<BaseData<EmptyData>> deleteReplenishmentOrder(@Body RequestBody body);

    @POST("Product/searchReplenishmentAgent")
    C<BaseData<AgencyInfo>> searchReplenishmentAgent(@Body RequestBody body);

    @POST("Usermanage/performanceList")
    C<BaseData<RebateDetail>> rebateList(@Body RequestBody body);

    @POST("Agentbank/withdrawRequest")
    C<BaseData<EmptyData>> withdrawRequest(@Body RequestBody body);

    @POST("Usermanage/getStoreAccountInfo")
    C<BaseData<CompanyAccount>> getStoreAccountInfo(@Body RequestBody body);

    // 接口路径的最后一段由调用方传入
    @POST("Usermanage/{diff_product}")
    C<BaseData<DiffProductListInfo>> getDiffProductList(@Path("diff_product") String diffProduct, @Body RequestBody body);

    @POST("Agentbank/getMyBankCardList")
    C<BaseData<MyBankCardListInfo>> getMyBankCardList(@Body RequestBody body);

    /**
     * Product/onlinePay replies with ReplenishPayInfo, which is a different type from the
     * ReplenishPayResult that onlinePayRequest returns, so keep the two apart.
     */
    @POST("Product/onlinePay")
    C<BaseData<ReplenishPayInfo>> onlinePay(@Body RequestBody body);

    @POST("Agentbank/profitCommissionRequest")
    C<BaseData<WithdrawRebate>> profitCommissionRequest(@Body RequestBody body);

    //支付单号
    @POST("Boqueenorders/getPaymentCode")
    C<BaseData<PaymentCodeInfo>> getPaymentCode(@Body RequestBody body);

    @POST("Usermanage/changePassword")
    C<BaseData<EmptyData>> changePassword(@Body RequestBody body);

    /**
     * Takes no body, so Retrofit sends the POST with an empty request body.
     */
    @POST("Usermanage/questionsList")
    C<BaseData<ProblemListInfo>> getQuestionsList();

    /**
     * Takes no body, like getQuestionsList, so an empty body is posted.
     */
    @POST("Agentbank/getBankList")
    C<BaseData<BankListInfo>> getBankList();

    @POST("Agentbank/withdraw")
    C<BaseData<CashOutInfo>> withdraw(@Body RequestBody body);

    @POST("Usermanage/resetPwd")
    C<BaseData<EmptyData>> resetPassword(@Body RequestBody body);

    @POST("Product/replenishmentList")
    C<BaseData<ReplenishInfo>> getReplenishmentList(@Body RequestBody body);

    @POST("Allinpay/bindPhone")
    C<BaseData<BindPhone>> bindPhone(@Body RequestBody body);

    @POST("Allinpay/applyBindBankCard")
    C<BaseData<ApplyBindBankCard>> applyBindBankCard(@Body RequestBody body);

    @POST("Usermanage/contractDetails")
    C<BaseData<ContractInfo>> getContractDetails(@Body RequestBody body);

    @POST("Join/joinPayRequest")
    C<BaseData<EmptyData>> joinPayRequest(@Body RequestBody body);

    @POST("Product/replenishmentListCheck")
    C<BaseData<EmptyData>> checkReplenishmentList(@Body RequestBody body);

    @POST("Product/orderList")
    C<BaseData<ReplenishOrder>> getOrderList(@Body RequestBody body);

    @POST("Product/replenishmentDetail")
    C<BaseData<ReplenishOrderDetail>> getReplenishmentDetail(@Body RequestBody body);

    @POST("Usermanage/freightfeeRechargeConfirm")
    C<BaseData<EmptyData>> freightFeeRechargeConfirm(@Body RequestBody body);

    @POST("Agentbank/addBankCard")
    C<BaseData<EmptyData>> addBankCard(@Body RequestBody body);

    @POST("Join/joinPayConfirm")
    C<BaseData<EmptyData>> joinPayConfirm(@Body RequestBody body);

    @POST("Product/getOrderParentInfo")
    C<BaseData<OrderTopLevelTip>> getOrderParentInfo(@Body RequestBody body);

    @POST("Agentbank/withdrawRecord")
    C<BaseData<CashOutDetails>> getWithdrawRecord(@Body RequestBody body);

    @POST("Product/replenishmentShow")
    C<BaseData<ReplenishInfoAffirm>> getReplenishmentShow(@Body RequestBody body);

    @POST("Product/onlineAllinpayRequest")
    C<BaseData<ReplenishPayResult>> onlineAllinPayRequest(@Body RequestBody body);

    @POST("Product/addOnlineReplenishmentOrders")
    C<BaseData<ReplenishOrderResult>> addOnlineReplenishmentOrders(@Body RequestBody body);

    /**
     * Returns EmptyData, unlike Boqueenorders/getPaymentCode, whose reply is parsed into
     * PaymentCodeInfo.
     */
    @POST("Usermanage/myPaymentCode")
    C<BaseData<EmptyData>> myPaymentCode(@Body RequestBody body);
}
