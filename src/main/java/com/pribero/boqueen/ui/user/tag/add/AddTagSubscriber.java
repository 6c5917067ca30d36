package com.pribero.boqueen.ui.user.tag.add;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * Observer for the save request. The response carries no data, only success.
 */
class AddTagSubscriber extends BaseObserver<EmptyData> {
    final AddTagPresenter presenter;

    AddTagSubscriber(AddTagPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * Reaches the screen through the presenter's view, cast to View for onSaveSuccess.
     */
    @Override
    protected void onSuccess(EmptyData data) {
        presenter.view.onSaveSuccess();
    }
}
