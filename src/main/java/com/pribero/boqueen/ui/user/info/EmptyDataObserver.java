/*
 * Handles the reply to a store save request: on success it calls onSaveSuccess on the presenter's
 * view, and the same view is also passed to BaseObserver's constructor.
 */
package com.pribero.boqueen.ui.user.info;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * The presenter is kept only to reach its view when the save succeeds.
 */
class EmptyDataObserver extends BaseObserver<EmptyData> {

    final StoreInfoPresenter presenter;

    EmptyDataObserver(StoreInfoPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData response) {
        presenter.view.onSaveSuccess();
    }
}
