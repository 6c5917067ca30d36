/*
 * Pairs a presenter that loads the notice list from a request body with a list view that receives
 * NoticeInfo items.
 */
package com.pribero.boqueen.ui.notice;

import com.pribero.boqueen.bean.BoqueenNotice;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface NoticeContract {
    interface Presenter extends BaseModel {
        void loadNoticeList(RequestBody body);
    }

    interface View extends BaseListView<Presenter, BoqueenNotice.NoticeInfo> {
    }
}
