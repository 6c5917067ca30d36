/*
 * When an add request succeeds, whose response carries no data, tells the presenter's view that
 * the clerk was added.
 */
package com.pribero.boqueen.ui.user.clerk.add;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class AddClerkObserver extends BaseObserver<EmptyData> {

    final AddClerkPresenterImpl presenter;

    AddClerkObserver(AddClerkPresenterImpl presenter, BaseView view) {
        // Uses the one-argument base constructor, unlike the list observer, which passes an
        // explicit showLoading flag.
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData emptyData) {
        presenter.view.onAddSucceeded();
    }
}
