/*
 * Declares the visit-record screen's contract: the presenter loads records from a request body,
 * and the view is a list view of RecordInfo items tied to that presenter.
 */
package com.pribero.boqueen.ui.member.center.visit;

import com.pribero.boqueen.bean.VisitRecord;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface VisitRecordContract {

    interface VisitRecordPresenter extends BaseModel{
        void loadRecords(RequestBody body );
    }

    interface VisitRecordView extends BaseListView<VisitRecordPresenter,VisitRecord.RecordInfo>{

    }
}
