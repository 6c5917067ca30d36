/*
 * Issues the post detail screen's four network requests and delivers their results to the view.
 * Each method builds a call from createPrimaryApi with the caller's RequestBody and runs it on the
 * IO scheduler. It switches back to the main thread, binds the subscription to the view's
 * lifecycle, and subscribes an observer that forwards success to one view callback.
 */
package com.pribero.boqueen.ui.main.tab.community.detail;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class PostDetailPresenter extends BasePresenter<PostDetailContract.PostDetailViewContract> implements PostDetailContract.PostDetailPresenterContract {

    PostDetailPresenter(PostDetailContract.PostDetailViewContract view) {
        super(view);
    }

    @Override
    public void praise(RequestBody body) {
        // subscribeOn puts the network call on an IO thread. observeOn makes the observer's
        // callbacks run on the main thread, where they update views.
        createPrimaryApi()
                .likeForum(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new PraiseSubscriber(this, view));
    }

    @Override
    public void loadComments(RequestBody body) {
        // The comment list comes from getForumDetail. Its observer is created with showProgress
        // set to true, unlike the other three requests.
        createPrimaryApi()
                .getForumDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new CommentListSubscriber(this, view, true));
    }

    @Override
    public void favorite(RequestBody body) {
        createPrimaryApi()
                .favoritePost(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new FavoriteSubscriber(this, view));
    }

    @Override
    public void publishReview(RequestBody body) {
        createPrimaryApi()
                .forumComment(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new PublishSubscriber(this, view));
    }

    @Override
    public void showMessage(String msg) {
        // Lets PostReviewAdapter, which holds only the presenter, pass text up to the view.
        view.showMessage(msg);
    }

}
