/*
 * Receives the network result for data set C and, on success, hands the DataAnalysis to the
 * presenter's view through showDataC. The BaseView argument goes to the base observer.
 */
package com.pribero.boqueen.ui.analysis;

import com.pribero.boqueen.bean.DataAnalysis;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class DataAnalysisObserverC extends BaseObserver<DataAnalysis> {
    final DataAnalysisPresenterImpl presenter;

    DataAnalysisObserverC(DataAnalysisPresenterImpl dataAnalysisPresenterImpl, BaseView baseView) {
        super(baseView);
        presenter = dataAnalysisPresenterImpl;
    }

    @Override
    protected void onSuccess(DataAnalysis dataAnalysis) {
        presenter.view.showDataC(dataAnalysis);
    }
}
