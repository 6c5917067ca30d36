/*
 * Pairs the person-product view and presenter interfaces: the presenter loads a list by API name
 * and request body, and the view gets DiffProductInfo rows, a page count and the full
 * DiffProductListInfo.
 */
package com.pribero.boqueen.ui.user.rebate.detail;

import com.pribero.boqueen.bean.DiffProductInfo;
import com.pribero.boqueen.bean.DiffProductListInfo;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface PersonProductContract {
    interface PersonProductViewContract extends BaseListView<PersonProductPresenterContract, DiffProductInfo> {
        void showProductList(DiffProductListInfo data);
    }

    interface PersonProductPresenterContract extends BaseModel {
        /**
         * api is passed unchanged to getDiffProductList along with the request body.
         */
        void loadProductList(String api, RequestBody request);
    }
}
