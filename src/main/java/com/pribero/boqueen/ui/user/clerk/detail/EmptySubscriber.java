/*
 * Observer for a request whose success carries no payload: on success it calls showEmpty on the
 * presenter's view and ignores the EmptyData value itself.
 */
package com.pribero.boqueen.ui.user.clerk.detail;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class EmptySubscriber extends BaseObserver<EmptyData> {

    final ClerkDetailPresenterImpl presenter;

    EmptySubscriber(ClerkDetailPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData emptyData) {
        presenter.view.showEmpty();
    }
}
