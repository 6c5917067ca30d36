/*
 * Pairs the pay screen's view callbacks with the presenter's requests. Each presenter method sends
 * a RequestBody, and its success reply arrives on a matching view method: requestVerifyCode on
 * onOrderCreated, requestAllinPay on onAllinPayReady, loadTrainPeople on onTrainPeopleLoaded,
 * submitPayCode on onPaySuccess and resendCode on onCodeResent.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.apply;

import com.pribero.boqueen.bean.AllinPayBean;
import com.pribero.boqueen.bean.TrainOrder;
import com.pribero.boqueen.bean.TrainPhoneInfo;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import java.util.List;

import okhttp3.RequestBody;

public interface TrainingPayContract {
  interface TrainingPayView extends BaseView<TrainingPayPresenter> {
    /**
     * 培训订单已成功
     *
     * @param orderInfo
     */
    void onOrderCreated(TrainOrder orderInfo);

    /**
     * 已收到通联支付参数
     *
     * @param allinPayInfo
     */
    void onAllinPayReady(AllinPayBean allinPayInfo);

    /**
     * 已收到培训人员电话
     *
     * @param peopleList
     */
    void onTrainPeopleLoaded(boolean applicable, List<TrainPhoneInfo> peopleList, String expireTime);

    /**
     * 支付成功
     */
    void onPaySuccess();

    /**
     * Success callback for resendCode; it carries no data.
     */
    void onCodeResent();
  }

  interface TrainingPayPresenter extends BaseModel {
    /**
     * 请求培训订单
     *
     * @param requestBody
     */
    void requestVerifyCode(RequestBody requestBody);

    /**
     * 请求支付参数
     *
     * @param requestBody
     */
    void requestAllinPay(RequestBody requestBody);

    /**
     * 加载报名人员电话
     *
     * @param requestBody
     */
    void loadTrainPeople(RequestBody requestBody);

    /**
     * 提交支付验证码
     *
     * @param requestBody
     */
    void submitPayCode(RequestBody requestBody);

    /**
     * The reply carries no data, and success is reported through onCodeResent.
     */
    void resendCode(RequestBody requestBody);
  }
}
