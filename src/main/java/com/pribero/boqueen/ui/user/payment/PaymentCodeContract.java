/*
 * Defines the payment code screen's two sides: the presenter takes ready JSON request bodies for
 * sending a verify code, loading the current payment info and uploading new codes, and the view
 * receives one callback per successful call.
 */
package com.pribero.boqueen.ui.user.payment;

import com.pribero.boqueen.bean.PaymentCodeInfo;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface PaymentCodeContract {

  interface View extends BaseView<Presenter> {
    void onUploadSuccess(); // 上传成功时更新UI

    void showCodeInfo(PaymentCodeInfo.CodeInfo codeInfo);

    void onSendSuccess();
  }

  interface Presenter extends BaseModel {
    void sendVerifyCode(RequestBody body);

    void loadPaymentInfo(RequestBody body);

    void uploadPaymentCodes(RequestBody requestBody);
  }
}
