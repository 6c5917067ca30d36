/*
 * Receives the reply to TrainingPayPresenterImpl.resendCode. The empty body is discarded, and
 * success is reported through the view's onCodeResent, which TrainingPayActivity ignores.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.apply;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class ResendCodeObserver extends BaseObserver<EmptyData> {
  final TrainingPayPresenterImpl presenter;

  ResendCodeObserver(TrainingPayPresenterImpl presenter,
      BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(EmptyData emptyData) {
    presenter.view.onCodeResent();
  }
}
