/*
 * Pairs the personal performance screen with its presenter. The presenter fetches difference
 * products for a type and request body. The view receives the whole result, besides the list items
 * that BaseListView handles.
 */
package com.pribero.boqueen.ui.user.rebate.person;

import com.pribero.boqueen.bean.DiffProductInfo;
import com.pribero.boqueen.bean.DiffProductListInfo;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

/**
 * Description: 个人指标契约类
 */
public interface PersonPerformanceContract {

    interface Presenter extends BaseModel {

        void fetchDiffProducts(String type, RequestBody body);
    }

    interface View extends BaseListView<Presenter, DiffProductInfo> {

        void showDiffProducts(DiffProductListInfo item);
    }
}
