/*
 * Observer for the problem list request: on success it passes the whole ProblemListInfo to the
 * presenter's view through showProblems.
 */
package com.pribero.boqueen.ui.user.contact;

import com.pribero.boqueen.bean.ProblemListInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class ProblemSubscriber extends BaseObserver<ProblemListInfo> {

    final OnlineContactPresenterImpl presenter;

    ProblemSubscriber(OnlineContactPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(ProblemListInfo problemListInfo) {
        // The view is read from the presenter when the result arrives rather than being stored in
        // this observer.
        presenter.view.showProblems(problemListInfo);
    }
}
