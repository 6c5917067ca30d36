package com.pribero.boqueen.ui.member.center.recharge;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class RechargePresenterImpl extends BasePresenter<RechargeContract.RechargeView> implements RechargeContract.RechargePresenter
{
  RechargePresenterImpl(RechargeContract.RechargeView paramRechargeView)
  {
    super(paramRechargeView);
  }

  @Override
  public void queryRecords(RequestBody paramRequestBody)
  {
    // Passes true to the subscriber, as the consume list does; the modify request uses the
    // constructor without that flag.
    createPrimaryApi().queryRecords(paramRequestBody).subscribeOn(e.a.m.b_2.b()).observeOn(e.a.a.b.b_2.a()).as(((RechargeContract.RechargeView)this.view).bindLifecycle()).subscribe(new RechargeSubscriber(this, this.view, true));
  }
}
