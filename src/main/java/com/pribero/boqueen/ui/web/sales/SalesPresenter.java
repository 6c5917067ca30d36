package com.pribero.boqueen.ui.web.sales;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

public class SalesPresenter extends BasePresenter<SalesContract.View2> implements SalesContract.Presenter {
    public SalesPresenter(SalesContract.View2 view) {
        super(view);
    }
}
