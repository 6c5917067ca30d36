/*
 * Declares an empty view and presenter pair for the message screen on top of the base BaseView and
 * BasePresenter types.
 */
package com.pribero.boqueen.ui.member.message;

import com.pribero.boqueen.ui.base.BasePresenter;
import com.pribero.boqueen.ui.base.BaseView;

public interface MemberMessageContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
