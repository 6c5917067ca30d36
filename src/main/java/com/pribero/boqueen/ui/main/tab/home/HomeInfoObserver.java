/*
 * Receives the HomeInfo result of HomePresenter.requestStoreInfo and passes it to the presenter's
 * view through showHomeInfo.
 */
package com.pribero.boqueen.ui.main.tab.home;

import com.pribero.boqueen.bean.HomeInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class HomeInfoObserver extends BaseObserver<HomeInfo> {
  final HomePresenter presenter;

  HomeInfoObserver(HomePresenter presenter, BaseView view) {
    super(view);

    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(HomeInfo info) {
    // This runs on the main thread, because HomePresenter observes the request there.
    presenter.view.showHomeInfo(info);
  }
}
