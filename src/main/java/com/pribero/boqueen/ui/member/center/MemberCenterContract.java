/*
 * Pairs the member center view, which renders a MemberInfo, with a presenter that fetches member
 * details from a request body. MemberCenterActivity implements the view.
 */
package com.pribero.boqueen.ui.member.center;

import com.pribero.boqueen.bean.MemberInfo;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface MemberCenterContract {
    interface MemberCenterView extends BaseView<MemberCenterPresenter> {
        void showMemberInfo(MemberInfo memberInfo);
    }

    interface MemberCenterPresenter extends BaseModel {
        void fetchMemberInfo(RequestBody params);
    }
}
