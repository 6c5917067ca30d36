/*
 * Handles the member detail response from MemberCenterPresenterImpl and passes the MemberInfo to
 * that presenter's view; showMemberInfo ignores a null value.
 */
package com.pribero.boqueen.ui.member.center;

import com.pribero.boqueen.bean.MemberInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class MemberInfoObserver extends BaseObserver<MemberInfo> {
  final MemberCenterPresenterImpl presenter;

  MemberInfoObserver(MemberCenterPresenterImpl presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(MemberInfo data) {
    presenter.view.showMemberInfo(data);
  }
}
