/*
 * Handles a successful product list response by updating the presenter's view: the list rows
 * first, then the whole response, then the page count.
 */
package com.pribero.boqueen.ui.user.rebate.detail;

import com.pribero.boqueen.bean.DiffProductListInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class PersonProductObserver extends BaseObserver<DiffProductListInfo> {
    final PersonProductPresenter presenter;

    PersonProductObserver(PersonProductPresenter presenter, BaseView view, boolean isShowLoading) {
        super(view, isShowLoading);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(DiffProductListInfo data) {
        // The whole response reaches the view before the page count is set, the reverse of the
        // rebate observer's order.
        presenter.view.onDataLoaded(data.getList());
        presenter.view.showProductList(data);
        presenter.view.setPageCount(data.getPage_count());
    }
}
