/*
 * Handles the reply to the confirmation request: on success it passes the returned confirmation
 * data, together with the extra agency info given when the request began, to the screen's
 * showAffirmInfo.
 */
package com.pribero.boqueen.ui.replenish.info;

import com.pribero.boqueen.bean.AgencyOtherInfo;
import com.pribero.boqueen.bean.ReplenishInfoAffirm;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class AffirmInfoSubscriber extends BaseObserver<ReplenishInfoAffirm> {
  final ReplenishInfoPresenter presenter;

  /**
   * Not sent with the request; it is held here so it can be shown beside the reply.
   */
  final AgencyOtherInfo info;

  AffirmInfoSubscriber(ReplenishInfoPresenter presenter, BaseView view, AgencyOtherInfo info) {
    super(view);
        this.presenter = presenter;
        this.info = info;
      }

  @Override
  protected void onSuccess(ReplenishInfoAffirm affirm) {
    ((ReplenishInfoContract.View)this.presenter.view).showAffirmInfo(affirm, this.info);
  }
}
