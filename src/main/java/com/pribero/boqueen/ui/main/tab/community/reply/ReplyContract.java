/*
 * Pairs ReplyView, whose submitReply takes an OkHttp request body, with ReplyPresenter, a
 * BaseListView over ReplyDetail items; ReplyPresenterImpl implements the first and is built with
 * the second.
 */
package com.pribero.boqueen.ui.main.tab.community.reply;

import com.pribero.boqueen.bean.CommentReplyInfo;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface ReplyContract {

    interface ReplyView extends BaseModel {
        void submitReply(RequestBody requestBody);
    }

    interface ReplyPresenter extends BaseListView<ReplyView, CommentReplyInfo.ReplyDetail> {

    }
}
