/*
 * Pairs the sales screen's view with its Presenter type; neither interface adds methods.
 */
package com.pribero.boqueen.ui.web.sales;

import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

public interface SalesContract {
    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BaseModel {

    }
}
