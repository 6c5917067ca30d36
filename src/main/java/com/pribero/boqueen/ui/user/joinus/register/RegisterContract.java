/*
 * Pairs the presenter-side request methods with the view callbacks that receive their results for
 * the join-us register screen.
 */
package com.pribero.boqueen.ui.user.joinus.register;

import com.pribero.boqueen.bean.JoinApplyOrder;
import com.pribero.boqueen.bean.JoinBaseInfo;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface RegisterContract {

    /**
     * Each method takes a ready JSON request body built by the view and starts one network
     * request.
     */
    interface Model extends BaseModel {
        void sendSmsCode(RequestBody body);
        void fetchJoinBaseInfo(RequestBody body);
        void submitApply(RequestBody body);
    }

    interface View extends BaseView<Model> {
        void onEmptyResult();
        void onSmsSent();
        void showJoinBaseInfo(JoinBaseInfo joinBaseInfo);
        void showApplyOrder(JoinApplyOrder applyOrder);
    }
}
