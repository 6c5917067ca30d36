/*
 * Observes the join base-info request and, on success, hands the returned recommender and level
 * data to the register view through the presenter's view.
 */
package com.pribero.boqueen.ui.user.joinus.register;

import com.pribero.boqueen.bean.JoinBaseInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class JoinBaseInfoObserver extends BaseObserver<JoinBaseInfo> {
  final RegisterPresenter presenter;

  JoinBaseInfoObserver(RegisterPresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(JoinBaseInfo data) {
    presenter.view.showJoinBaseInfo(data);
  }
}
