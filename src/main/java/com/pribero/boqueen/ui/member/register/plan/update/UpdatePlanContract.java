/*
 * Pairs the plan update screen with its presenter: the presenter sends the request body, and the
 * view learns of success through onUpdateSuccess.
 */
package com.pribero.boqueen.ui.member.register.plan.update;

import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface UpdatePlanContract {
    interface UpdatePlanView extends BaseView<UpdatePlanPresenter> {
        void onUpdateSuccess();
    }

    interface UpdatePlanPresenter extends BaseModel {
        void updatePlan(RequestBody requestBody);
    }
}
