/*
 * Drives the post list screen. It fetches a page of posts and deletes posts over the primary API,
 * and passes praise and share taps straight back to the view. Both network calls run on the IO
 * scheduler, deliver on the main thread and are tied to the view's lifecycle. Their subscribers
 * push the results into the view.
 */
package com.pribero.boqueen.ui.user.publish;

import com.pribero.boqueen.bean.PostInfo;
import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

public class PublishPresenter extends BasePresenter<PublishContract.View> implements PublishContract.Presenter {

    PublishPresenter(PublishContract.View view) {
        super(view);
    }

    @Override
    public void loadForumList(RequestBody body) {
        createPrimaryApi().myForum(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new ForumListSubscriber(this, view, true));
    }

    @Override
    public void onPraiseClick(PostInfo.PostDetail holder, int position) {
        view.updatePraise(holder, position);
    }

    @Override
    public void onShareClick(int position) {
        view.openPost(position);
    }

    @Override
    public void deletePost(RequestBody body, PostInfo.PostDetail detail, int position) {
        // The row is removed only when DeleteSubscriber gets a success reply, using the detail and
        // position captured here.
        createPrimaryApi().deletePost(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new DeleteSubscriber(this, view, detail, position));
    }
}
