/*
 * Receives each industry news response and passes its trade list to onDataLoaded, then its page
 * count to setPageCount, on the presenter's view; BaseObserver is built with the base view and
 * isRefresh.
 */
package com.pribero.boqueen.ui.main.tab.learn.industry;

import com.pribero.boqueen.bean.IndustryNews;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class IndustryNewsObserver extends BaseObserver<IndustryNews> {

    final IndustryNewsPresenter presenter;

    IndustryNewsObserver(IndustryNewsPresenter presenter, BaseView baseView, boolean isRefresh) {
        super(baseView, isRefresh);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(IndustryNews industryNews) {
        presenter.view.onDataLoaded(industryNews.getTrade_list());
        presenter.view.setPageCount(industryNews.getPage_count());
    }
}
