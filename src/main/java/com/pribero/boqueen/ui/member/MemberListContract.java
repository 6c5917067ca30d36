/*
 * Defines the contract between the member list screen and its presenter: the view submits a query
 * body and gets list items of member info back.
 */
package com.pribero.boqueen.ui.member;

import com.pribero.boqueen.bean.MemberBasicInfo;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

interface MemberListContract {
    interface Presenter extends BaseModel {
        /**
         * The body holds the query for the member list.
         */
        void submitMemberQuery(RequestBody body);
    }

    interface View extends BaseListView<Presenter, MemberBasicInfo.BasicInfo> {

    }
}
