/*
 * Implements ReplyView by sending the request body to getReplyList and handing the response to
 * ReplySubscriber, which updates this presenter's view.
 */
package com.pribero.boqueen.ui.main.tab.community.reply;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class ReplyPresenterImpl extends BasePresenter<ReplyContract.ReplyPresenter> implements ReplyContract.ReplyView {

    ReplyPresenterImpl(ReplyContract.ReplyPresenter presenter) {
       super(presenter);
    }

    @Override
    public void submitReply(RequestBody requestBody) {
        // The call runs on the io scheduler, delivers on the main thread, is bound to
        // view.bindLifecycle(), and shows loading while it runs.
        createPrimaryApi().getReplyList(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new ReplySubscriber(this, view, true));
    }
}
