/*
 * Presenter for the sales screen that only hands its view to BasePresenter.
 */
package com.pribero.boqueen.ui.web.sales;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

public class SalesPresenter extends BasePresenter<SalesContract.View> implements SalesContract.Presenter {
    public SalesPresenter(SalesContract.View view) {
        super(view);
    }
}
