/*
 * Observer for the apply request. On success it casts the presenter's view to
 * CampaignApplyContract.View and calls onApplySuccess; the EmptyData result is not read.
 */
package com.pribero.boqueen.ui.campaign.apply;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class ApplyCampaignSubscriber extends BaseObserver<EmptyData> {

  final ApplyCampaignPresenter outer;

  ApplyCampaignSubscriber(ApplyCampaignPresenter presenter, BaseView baseView) {
    super(baseView);
    this.outer = presenter;
  }

  @Override
  protected void onSuccess(EmptyData data) {
    ((CampaignApplyContract.View) outer.view).onApplySuccess();
  }
}
