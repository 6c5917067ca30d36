/*
 * Declares the charge screen's contract: the presenter sends a verification code and fetches
 * operators from request bodies, and the view is told when a code was sent and given the operator
 * list to show.
 */
package com.pribero.boqueen.ui.member.charge;

import com.pribero.boqueen.bean.OperatorInfo;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import java.util.List;

import okhttp3.RequestBody;

public interface MemberChargeContract {
    interface MemberChargePresenter extends BaseModel {
        void sendVerifyCode(RequestBody body);

        void fetchOperators(RequestBody body);
    }

    interface MemberChargeView extends BaseView<MemberChargePresenter> {
        void onCodeSent();

        void showOperators(List<OperatorInfo> operatorList);
    }
}
