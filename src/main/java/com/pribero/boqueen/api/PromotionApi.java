package com.pribero.boqueen.api;

import com.pribero.boqueen.bean.BargainDetailInfo;
import com.pribero.boqueen.bean.BargainListInfo;
import com.pribero.boqueen.bean.BaseData;
import com.pribero.boqueen.bean.CouponListInfo;
import com.pribero.boqueen.bean.EmptyData;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Promotion endpoints under the same Bqactivity path as promotionList, promotionDetail and
 * addPromotion in MainApi. Each call posts a caller-built RequestBody whose fields are listed per
 * method. Each returns Observable<BaseData<T>>, with EmptyData for the two add calls, so those report only
 * through the BaseData wrapper.
 */
public interface PromotionApi {

    /**
     * 砍价商品信息列表
     * @param requestBody serial_number & title
     * @return 砍价相关信息/quote
     */
    @POST("Bqactivity/cutdownList")
    Observable<BaseData<BargainListInfo>> getCutdownList(@Body RequestBody requestBody);

    /**
     * 砍价详情列表
     * @param requestBody serial_number
     * @return 砍价详细列表/quote
     */
    @POST("Bqactivity/cutdownDetail")
    Observable<BaseData<BargainDetailInfo>> getCutdownDetail(@Body RequestBody requestBody);

    /**
     * 优惠卷活动列表
     * @param requestBody serial_number & title
     * @return 优惠卷相关信息/quote
     */
    @POST("Bqactivity/couponList")
    Observable<BaseData<CouponListInfo>> getCouponList(@Body RequestBody requestBody);

    /**
     * 添加优惠卷活动
     * @return 提示内容/quote
     */
    @POST("Bqactivity/addCoupon")
    Observable<BaseData<EmptyData>> addCoupon(@Body RequestBody requestBody);

    /**
     * 添加砍价活动
     * @param requestBody serial_number & title & price & floorPrice & quantity & icon
     * @return 砍价活动SerialNumber / quote
     */
    @POST("Bqactivity/addCutdown")
    Observable<BaseData<EmptyData>> addCutdown(@Body RequestBody requestBody);

}
