/*
 * Receives a difference-product list response and pushes its parts into the presenter's view.
 */
package com.pribero.boqueen.ui.user.rebate.person;

import com.pribero.boqueen.bean.DiffProductListInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * Description: 个人指标订阅类
 */
class PersonPerformanceSubscriber extends BaseObserver<DiffProductListInfo> {

    final PersonPerformancePresenter presenter;

    PersonPerformanceSubscriber(PersonPerformancePresenter presenter, BaseView view, boolean pull) {
        super(view, pull);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(DiffProductListInfo item) {
        // The list goes to onDataLoaded first, then the full response to showDiffProducts, then
        // page_count from the same response to setPageCount.
        presenter.view.onDataLoaded(item.getList());
        presenter.view.showDiffProducts(item);
        presenter.view.setPageCount(item.getPage_count());
    }
}
