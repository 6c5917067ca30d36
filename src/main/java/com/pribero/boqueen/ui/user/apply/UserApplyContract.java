/*
 * Pairs the training-list screen's view and presenter; the view is a BaseListView of TrainInfo
 * items, and its presenter has one request that takes a ready RequestBody.
 */
package com.pribero.boqueen.ui.user.apply;

import com.pribero.boqueen.bean.TrainNotice;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface UserApplyContract {

    interface Presenter extends BaseModel {
        void requestTrainNotices(RequestBody body);
    }

    interface View extends BaseListView<Presenter, TrainNotice.TrainInfo> {
    }
}
