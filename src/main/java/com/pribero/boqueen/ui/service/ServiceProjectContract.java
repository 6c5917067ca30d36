/*
 * Pairs the service list view, which receives ServiceInfo items through the base list view, with a
 * presenter whose submit sends a request body for the list.
 */
package com.pribero.boqueen.ui.service;

import com.pribero.boqueen.bean.ServiceProject;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface ServiceProjectContract {

    interface ServiceProjectView extends BaseListView<ServiceProjectPresenter, ServiceProject.ServiceInfo> {
    }

    interface ServiceProjectPresenter extends BaseModel {
        void submit(RequestBody requestInfo);
    }
}
