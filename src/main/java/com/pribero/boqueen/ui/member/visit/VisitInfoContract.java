/*
 * Pairs the visit note screen with its presenter: the presenter submits the request body, and the
 * view hears of success through onVisitSuccess.
 */
package com.pribero.boqueen.ui.member.visit;

import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface VisitInfoContract {
    interface VisitInfoView extends BaseView<VisitInfoPresenter> {
        void onVisitSuccess();
    }

    interface VisitInfoPresenter extends BaseModel {
        void submitVisitInfo(RequestBody requestBody);
    }
}
