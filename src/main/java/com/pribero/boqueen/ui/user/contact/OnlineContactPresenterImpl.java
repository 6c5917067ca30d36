package com.pribero.boqueen.ui.user.contact;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

/**
 * 在线客服实现类
 */
public class OnlineContactPresenterImpl extends BasePresenter<OnlineContactContract.OnlineContactView>
        implements OnlineContactContract.OnlineContactPresenter {

    public OnlineContactPresenterImpl(OnlineContactContract.OnlineContactView view) {
        super(view);
    }

    /**
     * Uses the quinary api with no body. Results reach showProblems through ProblemSubscriber,
     * tied to the view lifecycle.
     */
    @Override
    public void loadProblems() {
        createQuinaryApi().getProblemList().subscribeOn(e.a.m.b_2.b())
                .observeOn(e.a.a.b.b_2.a())
                .as(view.bindLifecycle())
                .subscribe(new ProblemSubscriber(this, view));
    }
}
