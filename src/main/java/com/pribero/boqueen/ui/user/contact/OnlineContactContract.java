/*
 * Contract for the online support screen: the presenter loads the problem list without arguments,
 * and the view receives it through showProblems.
 */
package com.pribero.boqueen.ui.user.contact;

import com.pribero.boqueen.bean.ProblemListInfo;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * 在线客服契约类
 */
public interface OnlineContactContract {

    interface OnlineContactView extends BaseView<OnlineContactPresenter> {

        void showProblems(ProblemListInfo problemListInfo);
    }

    interface OnlineContactPresenter extends BaseModel {

        void loadProblems();
    }
}
