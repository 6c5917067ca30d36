/*
 * Subscriber for the list request: on success it hands the ServiceSelect response to the
 * presenter's view showServiceList, which ignores null.
 */
package com.pribero.boqueen.ui.service.select;

import com.pribero.boqueen.bean.ServiceSelect;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class ServiceListSubscriber extends BaseObserver<ServiceSelect> {
  final SelectServicePresenter presenter;

  ServiceListSubscriber(SelectServicePresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(ServiceSelect serviceSelect) {
    presenter.view.showServiceList(serviceSelect);
  }
}
