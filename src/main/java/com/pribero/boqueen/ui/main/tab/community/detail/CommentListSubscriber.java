/*
 * Receives the result of the request made in PostDetailPresenter.loadComments and hands the
 * CommentInfo to the presenter's view through showComments.
 */
package com.pribero.boqueen.ui.main.tab.community.detail;

import com.pribero.boqueen.bean.CommentInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class CommentListSubscriber extends BaseObserver<CommentInfo> {

    final PostDetailPresenter presenter;

    CommentListSubscriber(PostDetailPresenter presenter, BaseView view, boolean showProgress) {
        // The showProgress flag is forwarded to BaseObserver; loadComments passes true.
        super(view, showProgress);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(CommentInfo comments) {
        presenter.view.showComments(comments);
    }
}
