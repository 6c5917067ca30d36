/*
 * Pairs the clerk list's request side, which loads clerks from a request body, with a list view
 * type whose rows are ClerkInfo.BasicInfo items.
 */
package com.pribero.boqueen.ui.user.clerk;

import com.pribero.boqueen.bean.ClerkInfo;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface ClerkManagerContract {

    interface ClerkListView extends BaseModel {
        void loadClerks(RequestBody body);
    }

    interface ClerkListPresenter extends BaseListView<ClerkListView, ClerkInfo.BasicInfo> {

    }
}
