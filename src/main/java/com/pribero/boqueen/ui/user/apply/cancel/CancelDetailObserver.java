/*
 * Receives the order detail loaded by the presenter and, on success, passes it to the presenter's
 * view. The isOpenDialog flag, true from the presenter, is handed to the base observer.
 */
package com.pribero.boqueen.ui.user.apply.cancel;

import com.pribero.boqueen.bean.UserApplyDetail;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class CancelDetailObserver extends BaseObserver<UserApplyDetail> {

    final CancelApplyPresenterImpl presenter;

    CancelDetailObserver(CancelApplyPresenterImpl presenter, BaseView view, boolean isOpenDialog) {
        super(view, isOpenDialog);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(UserApplyDetail userApplyDetail) {
        presenter.view.showDetail(userApplyDetail);
    }
}
