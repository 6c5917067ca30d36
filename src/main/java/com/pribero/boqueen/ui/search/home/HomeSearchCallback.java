package com.pribero.boqueen.ui.search.home;

import com.pribero.boqueen.bean.HomeSearchInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class HomeSearchCallback extends BaseObserver<HomeSearchInfo> {

    final HomeSearchPresenter presenter;

    HomeSearchCallback(HomeSearchPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }


    /**
     * Only success is handled here. The result goes to the presenter's view, cast to View.
     */
    @Override
    protected void onSuccess(HomeSearchInfo data) {
        presenter.view.showSearchResult(data);
    }
}
