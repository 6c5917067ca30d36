/*
 * Defines the comment screen's contract: a presenter that submits a comment and loads the comment
 * list from request bodies, and a list view of comment details that can also show submit success.
 */
package com.pribero.boqueen.ui.user.message.comment;

import com.pribero.boqueen.bean.CommentInfo;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface CommentContract {
    interface Presenter extends BaseModel {

        void submitComment(RequestBody body);

        void loadComments(RequestBody body);
    }

    interface View extends BaseListView<Presenter, CommentInfo.CommentDetail> {

        void showSubmitSuccess();
    }
}
