/*
 * MVP contract for the add/edit tag screen: the presenter sends a prepared request body, and the
 * view is told when the save succeeded.
 */
package com.pribero.boqueen.ui.user.tag.add;

import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface AddTagContract {
    interface Presenter extends BaseModel {
        void saveTag(RequestBody body);
    }

    interface View extends BaseView<Presenter> {
        void onSaveSuccess();
    }
}
