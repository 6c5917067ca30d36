/*
 * Receives the reply to requestVerifyCode, which posts to generateTrainOrders. It hands the
 * created TrainOrder to the view's onOrderCreated, and that step then asks for payment parameters.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.apply;

import com.pribero.boqueen.bean.TrainOrder;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class TrainOrderObserver extends BaseObserver<TrainOrder> {
  final TrainingPayPresenterImpl presenter;

  TrainOrderObserver(TrainingPayPresenterImpl presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(TrainOrder orderInfo) {
    presenter.view.onOrderCreated(orderInfo);
  }
}
