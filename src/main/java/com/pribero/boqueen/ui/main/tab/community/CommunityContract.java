/*
 * Declares both sides of the community feed. The view receives pages of PostDetail rows, and the
 * presenter exposes loadForumList, which takes an already built request body.
 */
package com.pribero.boqueen.ui.main.tab.community;

import com.pribero.boqueen.bean.PostInfo;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

/**
 * Pairs the community feed with its presenter; posts arrive page by page through BaseListView.
 */
public interface CommunityContract {

    interface CommunityView extends BaseListView<CommunityPresenterApi, PostInfo.PostDetail> {
    }

    interface CommunityPresenterApi extends BaseModel {
        void loadForumList(RequestBody body);
    }
}
