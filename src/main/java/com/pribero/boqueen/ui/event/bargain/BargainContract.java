/*
 * Pairs the bargain-list view, a paged list of BargainInfo items, with a model that requests a
 * list page from an OkHttp request body; BargainPresenter implements the model.
 */
package com.pribero.boqueen.ui.event.bargain;

import com.pribero.boqueen.bean.BargainListInfo;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface BargainContract {
    interface View extends BaseListView<Model, BargainListInfo.BargainInfo> {
    }

    interface Model extends BaseModel {
        void requestList(RequestBody body);
    }
}
