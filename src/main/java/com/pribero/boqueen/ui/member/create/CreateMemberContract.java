/*
 * Pairs the create-member screen with its presenter: the presenter takes ready-built request
 * bodies for adding a member and sending a code, and success comes back through the view's two
 * callbacks.
 */
package com.pribero.boqueen.ui.member.create;

import com.pribero.boqueen.bean.MemberInfo;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface CreateMemberContract {
    interface View extends BaseView<Presenter> {
        void onMemberAdded(MemberInfo info);

        void onCodeSent();
    }

    interface Presenter extends BaseModel {
        void addMember(RequestBody requestBody);

        void sendVerificationCode(RequestBody requestBody);
    }
}
