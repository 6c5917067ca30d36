/*
 * Presents the comment screen by calling the primary API: each request runs on the IO scheduler,
 * delivers on the main thread and is tied to the view's lifecycle. A submit reports back through
 * CommentActionObserver, and a list load reports through CommentListObserver with its loading flag
 * set.
 */
package com.pribero.boqueen.ui.user.message.comment;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class CommentPresenterImpl extends BasePresenter<CommentContract.View> implements CommentContract.Presenter {

    CommentPresenterImpl(CommentContract.View view) {
        super(view);
    }

    @Override public void submitComment(RequestBody body) {
        createPrimaryApi().commentReply(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new CommentActionObserver(this, view));
    }

    @Override public void loadComments(RequestBody body) {
        createPrimaryApi().myComment(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new CommentListObserver(this, view, true));
    }
}
