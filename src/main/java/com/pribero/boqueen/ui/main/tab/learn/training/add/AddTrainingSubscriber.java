/*
 * Interprets the checkPhone response: an is_sign of "0" counts as success and returns the
 * participant built on the add screen to the view. Any other value, including null, reports an
 * already-registered manager through onError.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.add;

import android.text.TextUtils;

import com.pribero.boqueen.bean.TrainPhoneInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class AddTrainingSubscriber
        extends
        BaseObserver<TrainPhoneInfo> {

    /**
     * The participant from the request, not from the response.
     */
    final TrainPhoneInfo info;
    final AddTrainingPresenterImpl presenter;

    AddTrainingSubscriber(AddTrainingPresenterImpl presenter, BaseView baseView, TrainPhoneInfo info) {
        super(baseView);
        this.presenter = presenter;
        this.info = info;
    }

    @Override
    protected void onSuccess(TrainPhoneInfo trainPhoneInfo) {
        if (TextUtils.equals(trainPhoneInfo.getIs_sign(), "0")) {
            presenter.view.onAddSuccess(info);
        } else {
            presenter.view.onError("该店长已参与报名了，请填写其它店长");
        }
    }
}
