/*
 * Pairs the rebate screen's view and presenter interfaces: the presenter takes a request body, and
 * the view receives DiffProductInfo list items, a page count and the whole RebateDetail.
 */
package com.pribero.boqueen.ui.user.rebate;

import com.pribero.boqueen.bean.DiffProductInfo;
import com.pribero.boqueen.bean.RebateDetail;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface RebateContract {
    interface RebateViewContract extends BaseListView<RebatePresenterContract, DiffProductInfo> {
        void showRebateDetail(RebateDetail data);
    }

    interface RebatePresenterContract extends BaseModel {
        void loadRebateDetail(RequestBody request);
    }
}
