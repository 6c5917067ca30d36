/*
 * Pairs the total-score view, which renders a TotalList, with the presenter, which receives an
 * already built request body.
 */
package com.pribero.boqueen.ui.user.total;

import com.pribero.boqueen.bean.TotalList;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface UserTotalContract {

    interface View extends BaseView<Presenter> {
        void showTotalList(TotalList total);

    }

    interface Presenter extends BaseModel {
        void loadTotalList(RequestBody requestBody);
    }

}
