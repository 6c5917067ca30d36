/*
 * Waits for the cancel request's empty response and, on success, tells the presenter's view that
 * the cancel succeeded. Its base observer gets no dialog flag.
 */
package com.pribero.boqueen.ui.user.apply.cancel;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class CancelSuccessObserver extends BaseObserver<EmptyData> {

    final CancelApplyPresenterImpl presenter;

    CancelSuccessObserver(CancelApplyPresenterImpl presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData emptyData) {
        presenter.view.onCancelSuccess();
    }
}
