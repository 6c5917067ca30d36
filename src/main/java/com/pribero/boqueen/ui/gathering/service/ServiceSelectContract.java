/*
 * Declares the service selection view as a list view of ServiceProject.ServiceInfo rows and gives
 * its presenter a single operation, loading the service list from a request body.
 */
package com.pribero.boqueen.ui.gathering.service;

import com.pribero.boqueen.bean.ServiceProject;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface ServiceSelectContract {

    public interface ServiceSelectView extends BaseListView<ServiceSelectPresenterContract, ServiceProject.ServiceInfo> {

    }

    public interface ServiceSelectPresenterContract extends BaseModel {

        void loadServiceList(RequestBody requestBody);
    }
}
