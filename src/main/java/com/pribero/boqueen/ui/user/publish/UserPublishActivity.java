/*
 * Lists the user's own posts page by page and keeps the list in step with actions on it.
 * UserPublishAdapter receives both this view and the concrete presenter. The view callbacks
 * openPost, updatePraise and removePost act on that adapter by position or by item. A detail
 * screen opened with REQUEST_POST_DETAIL that returns RESULT_OK makes the list reload from the
 * first page.
 */
package com.pribero.boqueen.ui.user.publish;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.PostInfo;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity;
import com.pribero.boqueen.util.NetUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的发布：门店自己发的帖子，分页加载；点帖子进入详情，详情返回后重新加载
 */
public class UserPublishActivity extends IBaseListActivity<PublishContract.Presenter, PostInfo.PostDetail>
        implements PublishContract.View {

    /**
     * Request code UserPublishAdapter uses to open a post's detail.
     */
    private static final int REQUEST_POST_DETAIL = 1;

    /**
     * Shown by PermissionConsumer once its permission is granted. Nothing on this screen asks for
     * a permission, so it stays unset.
     */
    Dialog dialog;

    private UserPublishAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserPublishActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_publish;
    }

    @Override
    public void attachPresenter(PublishContract.Presenter presenter) {
        if (presenter == null) {
            // Creates a PublishPresenter bound to this view when the argument is null.
            this.presenter = new PublishPresenter(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter takes the concrete PublishPresenter, hence the cast; any other presenter
        // type would throw ClassCastException here.
        adapter = new UserPublishAdapter(this, this, (PublishPresenter) presenter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        JSONObject object = new JSONObject();
        try {
            // Posts are listed by the cached user id, with the base class's current page.
            object.put("user_id", getCachedUserId());
            object.put("page", page);
            presenter.loadForumList(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataLoaded(List<PostInfo.PostDetail> list) {
        super.onDataLoaded(list);
        // A refresh replaces the rows; any other page is appended to them.
        if (isRefresh) adapter.clear();
        adapter.addAll(list);
    }

    @Override
    public void openPost(int adapterPosition) {
        // Opening is handed to the adapter, which holds the post at that position.
        adapter.openPostDetail(adapterPosition);
    }

    @Override
    public void updatePraise(PostInfo.PostDetail item, int adapterPosition) {
        // Only the row at adapterPosition is redrawn; the item argument is not read, so the row
        // shows whatever state the adapter's item already holds.
        adapter.notifyItemChanged(adapterPosition);
    }

    @Override
    public void removePost(PostInfo.PostDetail item, int adapterPosition) {
        // The post is removed by item rather than by adapterPosition.
        adapter.remove(item);
        showMessage("删除成功");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Counts or the post itself may have changed in the detail screen.
        if (requestCode == REQUEST_POST_DETAIL && resultCode == RESULT_OK) {
            refreshData();
        }
    }
}
