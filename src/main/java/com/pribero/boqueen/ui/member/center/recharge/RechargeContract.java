/*
 * Pairs a paged list view of recharge record entries with a presenter that queries those records
 * from a prepared request body.
 */
package com.pribero.boqueen.ui.member.center.recharge;

import com.pribero.boqueen.bean.ChargeRecord;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface RechargeContract {
    interface RechargeView extends BaseListView<RechargePresenter, ChargeRecord.RecordInfo> {}

    interface RechargePresenter extends BaseModel {
        void queryRecords(RequestBody body);
    }
}
