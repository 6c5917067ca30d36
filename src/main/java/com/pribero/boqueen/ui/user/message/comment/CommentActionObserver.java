/*
 * Handles the response to a comment submit request; only success is handled here, and it tells the
 * view reached through the presenter that the submit went through.
 */
package com.pribero.boqueen.ui.user.message.comment;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class CommentActionObserver extends BaseObserver<EmptyData> {
    final CommentPresenterImpl mPresenter;
    CommentActionObserver(CommentPresenterImpl boxInstance, BaseView view) {
        super(view);
        this.mPresenter = boxInstance;
    }

    @Override protected void onSuccess(EmptyData emptyData) {

        ((CommentContract.View)mPresenter.view).showSubmitSuccess();
    }
}
