/*
 * Pairs an empty view contract with an empty presenter contract for the simple search screen.
 */
package com.pribero.boqueen.ui.search;

import com.pribero.boqueen.ui.base.BasePresenter;
import com.pribero.boqueen.ui.base.BaseView;

public interface SearchContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }

}
