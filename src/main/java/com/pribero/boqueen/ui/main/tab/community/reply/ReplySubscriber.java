/*
 * On success, passes the response's reply list to the presenter's view through onDataLoaded and
 * then its page count through setPageCount; everything else is inherited from BaseObserver.
 */
package com.pribero.boqueen.ui.main.tab.community.reply;

import com.pribero.boqueen.bean.CommentReplyInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class ReplySubscriber extends BaseObserver<CommentReplyInfo> {
// 处理回复用户的 Observer
    final ReplyPresenterImpl presenter;
    ReplySubscriber(ReplyPresenterImpl presenter, BaseView mvpView, boolean showLoading) {
        super(mvpView, showLoading);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(CommentReplyInfo baseData) {
        presenter.view.onDataLoaded(baseData.getReply_list());
        presenter.view.setPageCount(baseData.getPage_count());
    }
}
