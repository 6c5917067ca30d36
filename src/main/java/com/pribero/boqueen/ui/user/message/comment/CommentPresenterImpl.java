package com.pribero.boqueen.ui.user.message.comment;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import e.a.a.b.AndroidSchedulers;
import e.a.m.Schedulers;

import okhttp3.RequestBody;

public class CommentPresenterImpl extends BasePresenter<CommentContract.View2> implements CommentContract.Presenter {

    CommentPresenterImpl(CommentContract.View2 view) {
        super(view);
    }

    /**
     * Each call subscribes again; nothing here blocks a second submit while one is pending.
     */
    @Override public void submitComment(RequestBody body) {
        createPrimaryApi().postComment(body).subscribeOn(Schedulers.b())
                .observeOn(AndroidSchedulers.a())
                .as(view.bindLifecycle())
                .subscribe(new CommentActionObserver(this, view));
    }

    /**
     * The body decides which page is fetched. Loading is always shown, even for load-more pages.
     */
    @Override public void loadComments(RequestBody body) {
        createPrimaryApi().getCommentList(body).subscribeOn(Schedulers.b())
                .observeOn(AndroidSchedulers.a())
                .as(view.bindLifecycle())
                .subscribe(new CommentListObserver(this, view, true));
    }
}
