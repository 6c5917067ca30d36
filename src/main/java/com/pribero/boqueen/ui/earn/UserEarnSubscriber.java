/*
 * Observer for the earnings request that forwards each successful UserEarn to the presenter's view
 * through showEarn.
 */
package com.pribero.boqueen.ui.earn;

import com.pribero.boqueen.bean.UserEarn;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class UserEarnSubscriber extends BaseObserver<UserEarn> {
  final UserEarnPresenterImpl presenter;

  UserEarnSubscriber(UserEarnPresenterImpl presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(UserEarn userEarn) {
    // fetchEarn passes this same view to the constructor as well.
    presenter.view.showEarn(userEarn);
  }
}
