/*
 * Declares the interfaces through which PostDetailPresenter and the post detail screen talk to
 * each other. The presenter takes request bodies for liking, loading comments, favoriting and
 * publishing a review. The view receives each outcome through a matching callback.
 */
package com.pribero.boqueen.ui.main.tab.community.detail;

import com.pribero.boqueen.bean.CommentInfo;
import com.pribero.boqueen.ui.base.improve.BaseDetailView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface PostDetailContract {

    interface PostDetailViewContract extends BaseDetailView<PostDetailPresenterContract> {

        void showComments(CommentInfo comments);

        void showMessage(String message);

        void onPraiseSuccess();

        void onPublishSuccess();

        void onFavoriteSuccess();

    }

    interface PostDetailPresenterContract extends BaseModel {

        void praise(RequestBody body);

        void loadComments(RequestBody body);

        void favorite(RequestBody body);

        void publishReview(RequestBody body);

        void showMessage(String msg);

    }

}
