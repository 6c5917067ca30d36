package com.pribero.boqueen.ui.user.message.comment;

import com.pribero.boqueen.bean.CommentInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class CommentListObserver extends BaseObserver<CommentInfo> {
    final CommentPresenterImpl mPresenter;
    /**
     * showLoading is passed through to BaseObserver unchanged.
     */
    CommentListObserver(CommentPresenterImpl boxInstance, BaseView view, boolean showLoading) {
        super(view,showLoading);
        this.mPresenter = boxInstance;
    }

    /**
     * Items are handed over before the page count. The cast holds because CommentPresenterImpl is
     * only constructed with a View.
     */
    @Override protected void onSuccess(CommentInfo info) {
        ((CommentContract.View)mPresenter.view).onDataLoaded(info.getComment_list());
        ((CommentContract.View)mPresenter.view).setPageCount(info.getPage_count());
    }
}
