/*
 * Shows the forum feed page by page and reacts to results from post details. The base list class
 * drives loadData, which posts the user id and page, and onDataLoaded either replaces or extends
 * the adapter's rows. initViews wires the back and publish buttons. onActivityResult reloads from
 * page one when a post detail, started by the adapter with REQUEST_POST_DETAIL, returns RESULT_OK.
 */
package com.pribero.boqueen.ui.main.tab.community;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.PostInfo;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity;
import com.pribero.boqueen.ui.main.tab.community.publish.PublishPostActivity;
import com.pribero.boqueen.util.NetUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 社区: the forum posts, paged, each opening its detail; the header leads to publishing a post.
 * A post that comes back with RESULT_OK (praised or commented) reloads the feed.
 */
public class CommunityActivity extends IBaseListActivity<CommunityContract.CommunityPresenterApi, PostInfo.PostDetail>
        implements CommunityContract.CommunityView {

    private CommunityAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CommunityActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community;
    }

    @Override
    public void attachPresenter(CommunityContract.CommunityPresenterApi presenter) {
        if (presenter == null) {
            this.presenter = new CommunityPresenter(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Back only finishes the screen; publish opens PublishPostActivity without asking for a
        // result.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.publish_post).setOnClickListener(
                v -> startActivity(new Intent(this, PublishPostActivity.class)));
        // The adapter is created here, before any answer can reach onDataLoaded.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommunityAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sends {"user_id": user id, "page": page}.
     */
    @Override
    public void loadData() {
        JSONObject object = new JSONObject();
        try {
            object.put("user_id", getCachedUserId());
            // page is kept by the base class and sent unchanged, so a load-more asks for the next
            // page.
            object.put("page", page);
            presenter.loadForumList(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            // A failed put sends no request and the feed stays as it is.
            e.printStackTrace();
        }
    }

    @Override
    public void onDataLoaded(List<PostInfo.PostDetail> list) {
        super.onDataLoaded(list);
        // The first page or a refresh replaces the rows; a load-more appends.
        if (!isLoadMore) {
            adapter.clear();
        }
        // A null list adds nothing, so a first page with no data leaves the feed empty.
        if (list != null) {
            adapter.addAll(list);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is CommunityAdapter's, which starts the detail screens; other codes and
        // cancelled results are ignored.
        if (requestCode == CommunityAdapter.REQUEST_POST_DETAIL && resultCode == RESULT_OK) {
            refreshData();
        }
    }
}
