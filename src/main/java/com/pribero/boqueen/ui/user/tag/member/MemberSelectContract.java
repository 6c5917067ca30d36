/*
 * MVP contract for the member select screen: the presenter fetches a page of members, and the view
 * is the generic list view over BasicInfo rows.
 */
package com.pribero.boqueen.ui.user.tag.member;

import com.pribero.boqueen.bean.MemberBasicInfo;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface MemberSelectContract {
    interface Presenter extends BaseModel {
        void fetchMembers(RequestBody body);
    }

    interface View extends BaseListView<Presenter, MemberBasicInfo.BasicInfo> {
    }
}
