/*
 * Pairs the flow-detail view, which shows one EarnOrderDetail, with a model that starts the detail
 * request from an OkHttp request body; FlowDetailPresenter implements the model.
 */
package com.pribero.boqueen.ui.earn.flow;

import com.pribero.boqueen.bean.EarnOrderDetail;
import com.pribero.boqueen.ui.base.improve.BaseDetailView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface FlowDetailContract {
    interface View extends BaseDetailView<Model> {
        void showDetail(EarnOrderDetail detail);
    }

    interface Model extends BaseModel {
        void requestDetail(RequestBody body);
    }
}
