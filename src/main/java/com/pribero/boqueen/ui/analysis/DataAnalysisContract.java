/*
 * Pairs a view and a presenter for three data analysis sets, A, B and C. Each presenter
 * requestDataX call takes a request body and, on success, ends in the matching view showDataX.
 */
package com.pribero.boqueen.ui.analysis;

import com.pribero.boqueen.bean.DataAnalysis;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface DataAnalysisContract {

    interface DataAnalysisView extends BaseView<DataAnalysisPresenter> {
        void showDataA(DataAnalysis dataAnalysis);

        void showDataB(DataAnalysis dataAnalysis);

        void showDataC(DataAnalysis dataAnalysis);
    }

    interface DataAnalysisPresenter extends BaseModel {
        void requestDataA(RequestBody requestBody);

        void requestDataB(RequestBody requestBody);

        void requestDataC(RequestBody requestBody);
    }
}
