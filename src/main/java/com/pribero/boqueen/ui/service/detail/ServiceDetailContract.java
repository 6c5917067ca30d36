/*
 * Defines the detail screen's view and presenter: the presenter loads details and sends a stick
 * request, each from a request body, and the view receives showDetail or showStickSuccess on
 * success.
 */
package com.pribero.boqueen.ui.service.detail;

import com.pribero.boqueen.bean.ServiceDetail;
import com.pribero.boqueen.ui.base.improve.BaseDetailView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface ServiceDetailContract {

    interface View extends BaseDetailView<Presenter> {

        void showDetail(ServiceDetail serviceDetail);

        void showStickSuccess();
    }

    interface Presenter extends BaseModel {

        void loadDetail(RequestBody body);

        void stickProject(RequestBody body);
    }
}
