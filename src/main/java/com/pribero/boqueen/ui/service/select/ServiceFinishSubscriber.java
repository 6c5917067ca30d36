/*
 * Subscriber for the update request: on success it calls the presenter's view onFinish and does
 * not read the EmptyData value.
 */
package com.pribero.boqueen.ui.service.select;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class ServiceFinishSubscriber extends BaseObserver<EmptyData> {
  final SelectServicePresenter presenter;

  ServiceFinishSubscriber(SelectServicePresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(EmptyData data) {
    presenter.view.onFinish();
  }
}
