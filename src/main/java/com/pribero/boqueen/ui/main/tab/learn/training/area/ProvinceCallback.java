/*
 * Receives the province list response and, on success, hands its list of names to the presenter's
 * view for display. Any other outcome is left to the base observer, since only onSuccess is
 * overridden here.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.area;

import com.pribero.boqueen.bean.ProvinceInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class ProvinceCallback extends BaseObserver<ProvinceInfo> {
  final TrainAreaPresenter presenter;

  ProvinceCallback(TrainAreaPresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override protected void onSuccess(ProvinceInfo info) {
    presenter.view.showAreas(info.getList());
  }
}
