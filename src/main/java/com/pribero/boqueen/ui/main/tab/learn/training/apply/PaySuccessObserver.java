/*
 * Receives the reply to submitPayCode. The body carries no data, so success alone calls the view's
 * onPaySuccess, which closes the dialog and moves on to the success screen.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.apply;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class PaySuccessObserver extends BaseObserver<EmptyData> {
  final TrainingPayPresenterImpl presenter;

  PaySuccessObserver(TrainingPayPresenterImpl presenter,
      BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(EmptyData emptyData) {
    presenter.view.onPaySuccess();
  }
}
