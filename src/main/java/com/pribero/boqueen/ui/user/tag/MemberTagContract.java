package com.pribero.boqueen.ui.user.tag;

import com.pribero.boqueen.bean.MemberTag;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

/**
 * The presenter sends the request bodies. View receives the fetched tags and the bind success.
 */
public interface MemberTagContract {

    interface Presenter extends BaseModel {
        void fetchTags(RequestBody body);
        void bindTags(RequestBody body);
    }

    interface View extends BaseView<Presenter> {
        void showTags(MemberTag tag);
        void onBindSuccess();
    }
}
