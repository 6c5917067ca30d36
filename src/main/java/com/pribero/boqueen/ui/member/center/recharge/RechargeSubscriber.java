/*
 * Handles a successful recharge record response by passing its record list to the view and then
 * its page count.
 */
package com.pribero.boqueen.ui.member.center.recharge;

import com.pribero.boqueen.bean.ChargeRecord;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class RechargeSubscriber extends BaseObserver<ChargeRecord>
{
  final RechargePresenterImpl presenter;

  RechargeSubscriber(RechargePresenterImpl paramRechargePresenterImpl, BaseView paramBaseView, boolean paramBoolean)
  {
    // The boolean is passed straight to BaseObserver, which decides what it means.
    super(paramBaseView, paramBoolean);
    this.presenter = paramRechargePresenterImpl;
  }

  /**
   * Calls onDataLoaded before setPageCount, both on the presenter's view.
   */
  @Override
  protected void onSuccess(ChargeRecord paramChargeRecord)
  {
    ((RechargeContract.RechargeView)this.presenter.view).onDataLoaded(paramChargeRecord.getList());
    ((RechargeContract.RechargeView)this.presenter.view).setPageCount(paramChargeRecord.getPage_count());
  }
}
