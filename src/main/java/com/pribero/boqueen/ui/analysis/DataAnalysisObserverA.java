/*
 * Receives the network result for data set A and, on success, hands the DataAnalysis to the
 * presenter's view through showDataA. The BaseView argument goes to the base observer.
 */
package com.pribero.boqueen.ui.analysis;

import com.pribero.boqueen.bean.DataAnalysis;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class DataAnalysisObserverA extends BaseObserver<DataAnalysis> {
    final DataAnalysisPresenterImpl presenter;

    DataAnalysisObserverA(DataAnalysisPresenterImpl dataAnalysisPresenterImpl, BaseView baseView) {
        super(baseView);
        presenter = dataAnalysisPresenterImpl;
    }

    @Override
    protected void onSuccess(DataAnalysis dataAnalysis) {
        presenter.view.showDataA(dataAnalysis);
    }
}
