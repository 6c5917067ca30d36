/*
 * Pairs a view that is told when a modify request succeeds with a presenter that sends that
 * request as a prepared body.
 */
package com.pribero.boqueen.ui.member.center.modify;

import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface MemberModifyContract {
    interface ModifyView extends BaseView<ModifyPresenter> {
        void onModifySuccess();
    }

    interface ModifyPresenter extends BaseModel {
        void submitModify(RequestBody body);
    }
}
