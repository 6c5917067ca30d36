/*
 * Declares the view and presenter contract for the bargain detail screen: the presenter takes a
 * request body, and the view receives a BargainDetailInfo for display.
 */
package com.pribero.boqueen.ui.event.bargain.detail;

import com.pribero.boqueen.bean.BargainDetailInfo;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface BargainDetailContract {
    interface BargainDetailView extends BaseView<BargainDetailPresenter> {
        /**
         * Called on the main thread by BargainDetailSubscriber once the detail request succeeds.
         */
        void showDetail(BargainDetailInfo info);
    }

    interface BargainDetailPresenter extends BaseModel {
        /**
         * The caller builds the request body; the presenter passes it to the API unchanged.
         */
        void requestDetail(RequestBody body);
    }
}
