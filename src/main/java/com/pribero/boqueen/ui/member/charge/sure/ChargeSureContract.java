/*
 * Pairs the two roles of the recharge screen: the activity implements ChargeSureView and receives
 * onChargeSuccess, while the presenter takes a request body that is already built.
 */
package com.pribero.boqueen.ui.member.charge.sure;

import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface ChargeSureContract {

    interface ChargeSureView extends BaseView<ChargeSurePresenter> {
        void onChargeSuccess();
    }

    interface ChargeSurePresenter extends BaseModel {
        void submitChargeRequest(RequestBody body);
    }

}
