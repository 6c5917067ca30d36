/*
 * Fetches recharge records from the primary API's getRechargeRecord call and passes them to a
 * RechargeSubscriber that fills the list view.
 */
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
    // Work runs on the io scheduler and results arrive on the main thread, bound to the view
    // lifecycle; the true flag goes to the subscriber's base observer.
    createPrimaryApi().getRechargeRecord(paramRequestBody).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(((RechargeContract.RechargeView)this.view).bindLifecycle()).subscribe(new RechargeSubscriber(this, this.view, true));
  }
}
