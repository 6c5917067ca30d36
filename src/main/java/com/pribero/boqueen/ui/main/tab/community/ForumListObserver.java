/*
 * Receives one forum page requested by CommunityPresenter.loadForumList and passes it on to the
 * presenter's view.
 */
package com.pribero.boqueen.ui.main.tab.community;

import com.pribero.boqueen.bean.PostInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * Hands one page of posts to the feed, then the page count. true lets a failed first page show
 * the error layout.
 */
class ForumListObserver extends BaseObserver<PostInfo> {

    final CommunityPresenter presenter;

    ForumListObserver(CommunityPresenter presenter, BaseView view) {
        super(view, true);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(PostInfo postInfo) {
        // The rows are delivered before the page count, so the list already holds the new page
        // when the count arrives.
        presenter.view.onDataLoaded(postInfo.getForum_list());
        presenter.view.setPageCount(postInfo.getPage_count());
    }
}
