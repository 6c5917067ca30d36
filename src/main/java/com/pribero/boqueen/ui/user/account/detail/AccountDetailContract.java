package com.pribero.boqueen.ui.user.account.detail;

import com.pribero.boqueen.bean.AccountRecord;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface AccountDetailContract {

    interface View extends BaseListView<Presenter, AccountRecord.AccountRecordInfo> {
    }

    /**
     * Presenter side of the contract; View names it as its presenter type through BaseListView.
     */
    interface Presenter extends BaseModel {
        void requestAccountRecords(RequestBody body);
    }
}
