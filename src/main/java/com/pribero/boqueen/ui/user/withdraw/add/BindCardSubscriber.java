/*
 * Decides the bind outcome from the raw response envelope instead of using BaseObserver's success
 * path.
 */
package com.pribero.boqueen.ui.user.withdraw.add;

import android.text.TextUtils;

import com.pribero.boqueen.bean.BaseData;
import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class BindCardSubscriber extends BaseObserver<EmptyData> {
  final AddBankCardPresenterImpl presenter;

  BindCardSubscriber(AddBankCardPresenterImpl presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  /**
   * onNext is overridden without calling super, so BaseObserver's own onNext handling never runs
   * here. Code "1" counts as bound; any other code, including null through TextUtils.equals, shows
   * the server message.
   */
  @Override
  public void onNext(BaseData<EmptyData> emptyDataBaseData) {
    if (TextUtils.equals(emptyDataBaseData.getCode(), "1"))
      presenter.view.onBindSuccess();
    else presenter.view.showError(emptyDataBaseData.getMsg());
  }

  @Override
  protected void onSuccess(EmptyData ts) {
  }
}
