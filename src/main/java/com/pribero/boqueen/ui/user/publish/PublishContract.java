/*
 * Declares how the post-list presenter and its view talk to each other. The presenter loads pages,
 * handles praise and share taps, and deletes posts. The view is a list view of post details that
 * opens, updates and removes rows by adapter position.
 */
package com.pribero.boqueen.ui.user.publish;

import com.pribero.boqueen.bean.PostInfo;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface PublishContract {

    interface Presenter extends BaseModel {
        void loadForumList(RequestBody body);

        void onPraiseClick(PostInfo.PostDetail holder, int position);

        void onShareClick(int position);

        void deletePost(RequestBody body, PostInfo.PostDetail detail, int adapterPosition);
    }

    interface View extends BaseListView<Presenter, PostInfo.PostDetail> {
        void openPost(int adapterPosition);

        void updatePraise(PostInfo.PostDetail item, int adapterPosition);

        void removePost(PostInfo.PostDetail item, int adapterPosition);
    }
}
