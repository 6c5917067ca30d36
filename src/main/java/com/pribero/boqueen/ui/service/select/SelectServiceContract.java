package com.pribero.boqueen.ui.service.select;

import com.pribero.boqueen.bean.ServiceSelect;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

/**
 * Pairs a presenter that starts the list load, submit and update requests with the view callbacks
 * that receive their results: showServiceList, onSubmitSuccess and onFinish respectively.
 */
public interface SelectServiceContract {
    /**
     * Every method starts a request. Its result reaches View only on success.
     */
    interface Presenter extends BaseModel {

        void submitServices(RequestBody requestBody);

        void loadServiceList();

        void updateServices(RequestBody requestBody);
    }

    interface View extends BaseView<Presenter> {
        void showServiceList(ServiceSelect serviceList);

        void onSubmitSuccess();

        void onFinish();
    }
}
