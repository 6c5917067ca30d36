/*
 * Pairs the add screen's view and presenter: the presenter takes ready-built request bodies to
 * load a banner, submit a new service or update one, and the view gets one callback per successful
 * result.
 */
package com.pribero.boqueen.ui.service.add;

import com.pribero.boqueen.bean.ServiceBanner;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface ServiceAddContract {

    interface View extends BaseView<Presenter> {

        void showBanner(ServiceBanner bannerInfo);

        void showSubmitSuccess();

        void showUpdateSuccess();
    }

    interface Presenter extends BaseModel {

        void loadBanner(RequestBody body);

        void submitService(RequestBody body);

        void updateService(RequestBody body);
    }
}
