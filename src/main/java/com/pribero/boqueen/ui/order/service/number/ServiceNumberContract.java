/*
 * Pairs the screen's view and presenter. The presenter loads clerks and submits the service count
 * using request bodies the view builds, and the view receives either the clerk list or the success
 * signal.
 */
package com.pribero.boqueen.ui.order.service.number;

import com.pribero.boqueen.bean.OperatorInfo;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import java.util.List;

import okhttp3.RequestBody;

public interface ServiceNumberContract {

    interface View extends BaseView<Presenter> {

        void onSubmitSuccess();

        void showOperators(List<OperatorInfo> operators);
    }

    interface Presenter extends BaseModel {

        void loadOperators(RequestBody requestBody);

        void submitService(RequestBody requestBody);
    }
}
