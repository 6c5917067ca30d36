/*
 * Handles the response to the member list request made by MemberManagerPresenterImpl. On success
 * it passes the returned list and its page count to that presenter's view. The view and retry flag
 * go to BaseObserver.
 */
package com.pribero.boqueen.ui.member;

import com.pribero.boqueen.bean.MemberBasicInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class MemberBasicInfoObserver extends BaseObserver<MemberBasicInfo> {
  final MemberManagerPresenterImpl presenter;

  MemberBasicInfoObserver(MemberManagerPresenterImpl presenter, BaseView view, boolean showRetry) {
    super(view, showRetry);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(MemberBasicInfo data) {
    presenter.view.onDataLoaded(data.getList());
    presenter.view.setPageCount(data.getPage_count());
  }
}
