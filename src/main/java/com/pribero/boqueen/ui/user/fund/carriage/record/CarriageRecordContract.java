/*
 * Pairs the carriage record screen's view and presenter. The presenter's fetchRecords sends a
 * request body, and the view receives the whole CarriageRecord through showRecords alongside the
 * list loading that BaseListView provides.
 */
package com.pribero.boqueen.ui.user.fund.carriage.record;

import com.pribero.boqueen.bean.CarriageRecord;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface CarriageRecordContract {
    interface View extends BaseListView<CarriageRecordContract.Presenter, CarriageRecord.CarriageRecordInfo> {
        void showRecords(CarriageRecord record);
    }

    interface Presenter extends BaseModel {
        void fetchRecords(RequestBody json);
    }
}
