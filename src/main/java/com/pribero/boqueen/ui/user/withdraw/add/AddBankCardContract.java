/*
 * Declares the add-bank-card screen's contract. Each presenter request has a matching view
 * callback: loadBankList ends in showBankList, applyBindCard in showApplyResult, bindBankCard in
 * onBindSuccess or showError, and sendVerifyCode in onVerifyCodeSent.
 */
package com.pribero.boqueen.ui.user.withdraw.add;

import com.pribero.boqueen.bean.ApplyBindBankCard;
import com.pribero.boqueen.bean.BankListInfo;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface AddBankCardContract {

  interface AddBankCardView extends BaseView<AddBankCardPresenter> {

    void showError(String error);

    void showApplyResult(ApplyBindBankCard result);

    void onBindSuccess();

    void onVerifyCodeSent();

    void showBankList(BankListInfo bankList);
  }

  interface AddBankCardPresenter extends BaseModel {
    void loadBankList();

    void applyBindCard(RequestBody body);

    void bindBankCard(RequestBody body);

    void sendVerifyCode(RequestBody body);
  }

}
