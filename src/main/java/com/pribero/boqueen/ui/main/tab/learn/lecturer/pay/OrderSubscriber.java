/*
 * Receives the created course order and passes only its nested order info to the presenter's view
 * through showOrderInfo. The view is also handed to BaseObserver's constructor.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.pay;

import com.pribero.boqueen.bean.CourseOrder;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

final class OrderSubscriber extends BaseObserver<CourseOrder> {
  final CoursePayPresenter presenter;

  OrderSubscriber(CoursePayPresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override protected void onSuccess(CourseOrder t) {
    presenter.view.showOrderInfo(t.getOrder_info());
  }
}
