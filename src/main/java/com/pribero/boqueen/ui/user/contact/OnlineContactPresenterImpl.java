/*
 * Presenter that fetches the problem list from the quinary API on the IO scheduler and delivers it
 * on the main thread under the view's lifecycle binding. On success, ProblemSubscriber calls
 * showProblems.
 */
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

    @Override
    public void loadProblems() {
        createQuinaryApi().getQuestionsList().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new ProblemSubscriber(this, view));
    }
}
