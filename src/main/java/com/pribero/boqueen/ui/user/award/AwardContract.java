/*
 * Declares the award screen's contract: a presenter that requests the prize list from a request
 * body, and a list view that shows WheelAward.AwardInfo items.
 */
package com.pribero.boqueen.ui.user.award;

import com.pribero.boqueen.bean.WheelAward;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

interface AwardContract {
    interface AwardPresenter extends BaseModel {
        void requestAward(RequestBody body);
    }

    interface AwardView extends BaseListView<AwardPresenter, WheelAward.AwardInfo> {

    }
}
