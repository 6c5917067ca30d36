/*
 * Observes the health-data response with the load-request flag the presenter supplies and, on
 * success, hands the whole HealthData to the presenter's view for display.
 */
package com.pribero.boqueen.ui.member.center.health;

import com.pribero.boqueen.bean.HealthData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class HealthDataCallback extends BaseObserver<HealthData> {
  final MemberHealthPresenterImpl presenter;

  HealthDataCallback(MemberHealthPresenterImpl presenter, BaseView view, boolean isLoadRequest) {
    super(view, isLoadRequest);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(HealthData healthData) {
    presenter.view.showHealthData(healthData);
  }
}
