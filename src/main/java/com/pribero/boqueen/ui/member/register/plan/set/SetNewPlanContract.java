/*
 * Pairs the create-plan presenter, which submits the request body, with its view, which is told
 * when creation succeeds.
 */
package com.pribero.boqueen.ui.member.register.plan.set;

import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

/**
 * Desc: 制定新计划MVP
 */
public interface SetNewPlanContract {


    interface SetNewPlanPresenter extends BaseModel {
        void submitPlan(RequestBody params);
    }


    interface SetNewPlanView extends BaseView<SetNewPlanPresenter> {

        /**
         * Called only through the subscriber's onSuccess, with no data passed back.
         */
        void onCreateSuccess();
    }

}
