/*
 * Receives the response from the request started by UserPresenter.requestUserInfo. On success it
 * hands the TabUserInfo to the presenter's view through showUserInfo.
 */
package com.pribero.boqueen.ui.main.tab.user;

import com.pribero.boqueen.bean.TabUserInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class TabUserInfoObserver extends BaseObserver<TabUserInfo>{

    final UserPresenter presenter;

    TabUserInfoObserver(UserPresenter userPresenter, BaseView baseView) {
        super(baseView);
        presenter=userPresenter;
    }

    @Override
    protected void onSuccess(TabUserInfo tabUserInfo) {
        presenter.view.showUserInfo(tabUserInfo);
    }
}
