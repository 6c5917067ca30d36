/*
 * Receives the statistics reply and, on success, passes the SituationInfo to the presenter's view
 * through showSituation. Other outcomes are left to BaseObserver, which is given the same view.
 */
package com.pribero.boqueen.ui.user.learn.situation;

import com.pribero.boqueen.bean.SituationInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class SituationObserver extends BaseObserver<SituationInfo> {

  private final LearnSituationPresenter presenter;

  SituationObserver(LearnSituationPresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(SituationInfo info) {
    presenter.view.showSituation(info);
  }
}
