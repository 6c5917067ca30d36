/*
 * Pairs the visit-register list view, which shows member basic info, with a presenter whose one
 * operation posts a request body to fetch members.
 */
package com.pribero.boqueen.ui.member.register;

import com.pribero.boqueen.bean.VisitMember;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

interface VisitRegisterContract {

    interface VisitRegisterPresenter extends BaseModel {
        void submitRegister(RequestBody body);
    }

    interface VisitRegisterView extends BaseListView<VisitRegisterPresenter, VisitMember.BasicInfo> {
    }
}
