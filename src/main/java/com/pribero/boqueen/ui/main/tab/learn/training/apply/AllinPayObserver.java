/*
 * Receives the reply to TrainingPayPresenterImpl.requestAllinPay and passes the AllinPayBean
 * unchanged to the view's onAllinPayReady, which opens the code dialog and keeps the order token.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.apply;

import com.pribero.boqueen.bean.AllinPayBean;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class AllinPayObserver extends BaseObserver<AllinPayBean> {
  final TrainingPayPresenterImpl presenter;

  AllinPayObserver(TrainingPayPresenterImpl presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(AllinPayBean allinPayInfo) {
    presenter.view.onAllinPayReady(allinPayInfo);
  }
}
