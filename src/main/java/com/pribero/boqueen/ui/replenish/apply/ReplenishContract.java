/*
 * Pairs the replenish screen's presenter and view: the presenter takes a prepared RequestBody for
 * the list query and for the submission, and ReplenishProductPresenter's observers hand each
 * successful reply to showReplenishInfo or onSubmitSuccess.
 */
package com.pribero.boqueen.ui.replenish.apply;

import com.pribero.boqueen.bean.ReplenishInfo;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface ReplenishContract {

    interface ReplenishPresenter extends BaseModel {
        void queryReplenishInfo(RequestBody body);
        void submitReplenish(RequestBody body);
    }

    interface ReplenishView extends BaseView<ReplenishPresenter> {
        void showReplenishInfo(ReplenishInfo replenishInfo);
        void onSubmitSuccess();
    }
}
