/*
 * Fetches official events from the primary API's activity list on the io scheduler and delivers
 * them on the main thread, bound to the view's lifecycle. EventSubscriber is created with
 * showError set to true and pushes the list and the page count to the view.
 */
package com.pribero.boqueen.ui.main.tab.learn.official;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class OfficialPresenter extends BasePresenter<OfficialContract.View>
    implements OfficialContract.Presenter {

  public OfficialPresenter(OfficialContract.View view) {
    super(view);
  }

  @Override public void getOfficialEvents(RequestBody requestBody) {
    createPrimaryApi().getActivityList(requestBody)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new EventSubscriber(this, view, true));
  }
}
