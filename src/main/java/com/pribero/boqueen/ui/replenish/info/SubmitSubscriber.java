/*
 * Observer for the presenter's submitReplenish call; the reply carries no payload, so a success
 * only calls the view's onSubmitSuccess.
 */
package com.pribero.boqueen.ui.replenish.info;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class SubmitSubscriber extends BaseObserver<EmptyData> {
  /**
   * Held only to reach the presenter's view when the reply arrives.
   */
  final ReplenishInfoPresenter presenter;

  SubmitSubscriber(ReplenishInfoPresenter presenter, BaseView view) {
    super(view);
        this.presenter = presenter;
      }

  @Override
  protected void onSuccess(EmptyData data) {
    ((ReplenishInfoContract.View)this.presenter.view).onSubmitSuccess();
  }
}
