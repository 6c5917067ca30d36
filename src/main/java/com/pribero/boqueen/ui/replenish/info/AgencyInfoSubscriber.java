/*
 * Handles the agency lookup reply by sending the agent details from a successful reply to the
 * screen, then telling the screen that the query finished when the reply code is "0".
 */
package com.pribero.boqueen.ui.replenish.info;

import android.text.TextUtils;

import com.pribero.boqueen.bean.AgencyInfo;
import com.pribero.boqueen.bean.BaseData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class AgencyInfoSubscriber extends BaseObserver<AgencyInfo> {
  final ReplenishInfoPresenter presenter;

  AgencyInfoSubscriber(ReplenishInfoPresenter presenter, BaseView view) {
    super(view);
        this.presenter = presenter;
      }

  @Override
  protected void onSuccess(AgencyInfo info) {
    ((ReplenishInfoContract.View)this.presenter.view).showAgencyDetail(info.getAgent_info());
  }

  @Override
  public void onNext(BaseData<AgencyInfo> data) {
    // Base handling runs before the check, so the completion callback always follows it; any other
    // code, including null, skips onQueryComplete.
    super.onNext(data);
    if (TextUtils.equals(data.getCode(), "0") == true) {
      ((ReplenishInfoContract.View)this.presenter.view).onQueryComplete();
    }
  }
}
