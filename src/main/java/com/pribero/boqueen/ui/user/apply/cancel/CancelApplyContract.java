/*
 * Pairs the cancel screen's view callbacks with the presenter operations that drive them. The
 * presenter loads details and submits the cancel from request bodies. It answers selection changes
 * and people-list updates by calling back into the view methods declared here.
 */
package com.pribero.boqueen.ui.user.apply.cancel;

import com.pribero.boqueen.bean.UserApplyDetail;
import com.pribero.boqueen.ui.base.improve.BaseDetailView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import java.util.List;

import okhttp3.RequestBody;

/**
 * FileName:CancelApplyContract
 * Description:CancelApplyContract
 */
public interface CancelApplyContract {

    interface CancelApplyView extends BaseDetailView<CancelApplyPresenter> {
        void onSelectionChanged();

        void showPeopleList(List<UserApplyDetail.ApplyPeople> list);

        void showDetail(UserApplyDetail detail);

        void onCancelSuccess();
    }

    interface CancelApplyPresenter extends BaseModel {
        void updatePeople(UserApplyDetail.ApplyPeople people);

        void updatePeopleList(List<UserApplyDetail.ApplyPeople> list);

        void notifySelectionChanged();

        void loadApplyDetail(RequestBody requestBody);

        void submitCancel(RequestBody requestBody);
    }
}
