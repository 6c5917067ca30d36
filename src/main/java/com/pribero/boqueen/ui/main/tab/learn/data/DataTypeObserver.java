/*
 * Observer for the data-type request: BaseObserver is built with the base view, and on success the
 * parsed DataType is passed to the presenter's view through showDataTypes.
 */
package com.pribero.boqueen.ui.main.tab.learn.data;

import com.pribero.boqueen.bean.DataType;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class DataTypeObserver extends BaseObserver<DataType> {

    final DataDownloadPresenter presenter;

    DataTypeObserver(DataDownloadPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(DataType dataType) {
        presenter.view.showDataTypes(dataType);
    }
}
