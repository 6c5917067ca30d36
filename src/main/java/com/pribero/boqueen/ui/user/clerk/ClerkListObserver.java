/*
 * Takes a successful clerk-list response and passes its clerk list, then its page count, to the
 * view held by the model that created this observer.
 */
package com.pribero.boqueen.ui.user.clerk;

import com.pribero.boqueen.bean.ClerkInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class ClerkListObserver extends BaseObserver<ClerkInfo> {

    /**
     * Kept only to reach the model's view field when a response arrives.
     */
    final ClerkListModel presenter;

    ClerkListObserver(ClerkListModel presenter, BaseView view, boolean showLoading) {
        super(view, showLoading);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(ClerkInfo clerkInfo) {
        presenter.view.onDataLoaded(clerkInfo.getClerk_list());
        presenter.view.setPageCount(clerkInfo.getPage_count());
    }
}
