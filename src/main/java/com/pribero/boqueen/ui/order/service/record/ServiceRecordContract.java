/*
 * Pairs the service record screen's view and presenter. The presenter loads pages of records and
 * sends replies. The view opens the reply editor and learns when a reply was sent, with the
 * evaluation id and list position carried through the round trip.
 */
package com.pribero.boqueen.ui.order.service.record;

import com.pribero.boqueen.bean.ServiceRecord;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface ServiceRecordContract {
    interface View extends BaseListView<ServiceRecordContract.Presenter, ServiceRecord.ServiceRecordInfo> {
        /**
         * The position identifies the row whose reply is being written, so the same row can be
         * updated once onReplySent arrives.
         */
        void showReplyEditor(String evaluateId, int position);

        void onReplySent(String evaluateId, int position);
    }

    interface Presenter extends BaseModel {
        void loadRecords(RequestBody requestBody);

        void onReplyRequested(String evaluateId, int position);

        void sendReply(RequestBody requestBody, String evaluateId, int position);
    }
}
