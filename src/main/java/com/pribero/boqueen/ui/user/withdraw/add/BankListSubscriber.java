/*
 * Passes the list fetched by loadBankList to the view's showBankList, reaching the view through
 * the presenter. Error handling stays with BaseObserver.
 */
package com.pribero.boqueen.ui.user.withdraw.add;

import com.pribero.boqueen.bean.BankListInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class BankListSubscriber extends BaseObserver<BankListInfo> {
  final AddBankCardPresenterImpl presenter;

  BankListSubscriber(AddBankCardPresenterImpl presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(BankListInfo ts) {
    presenter.view.showBankList(ts);
  }
}
