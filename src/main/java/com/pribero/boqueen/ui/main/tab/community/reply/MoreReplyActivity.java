/*
 * Pages through the replies to one comment. initData reads the comment id before the base list
 * activity starts loading. loadData sends the current page through the presenter's submitReply.
 * After the base class has handled a page, onDataLoaded replaces or extends ReplyAdapter's rows
 * depending on isLoadMore.
 */
package com.pribero.boqueen.ui.main.tab.community.reply;

import android.support.v7.widget.LinearLayoutManager;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.CommentReplyInfo;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.ThemeHeaderView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All replies to one comment, given as the "comment_id" extra, paged. In ReplyContract the
 * presenter side is named ReplyView and the view side ReplyPresenter.
 */
public class MoreReplyActivity extends IBaseListActivity<ReplyContract.ReplyView, CommentReplyInfo.ReplyDetail>
        implements ReplyContract.ReplyPresenter {

    ThemeHeaderView themeHeader;

    private ReplyAdapter adapter;
    /**
     * If the extra is missing this stays null, and JSONObject.put with a null value leaves
     * comment_id out of the request.
     */
    private String commentId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_reply;
    }

    @Override
    public void attachPresenter(ReplyContract.ReplyView presenter) {
        if (presenter == null) {
            this.presenter = new ReplyPresenterImpl(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The header's back action closes the screen.
        themeHeader.setOnBackClickListener(this::finish);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReplyAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Read before super.initData, which starts the first load.
        commentId = getIntent().getStringExtra("comment_id");
        super.initData();
    }

    /**
     * Sends {"user_id": user id, "comment_id": comment id, "page": page}.
     */
    @Override
    public void loadData() {
        JSONObject object = new JSONObject();
        try {
            object.put("user_id", getCachedUserId());
            object.put("comment_id", commentId);
            // page is the base list activity's counter, not one kept by this class.
            object.put("page", page);
            presenter.submitReply(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataLoaded(List<CommentReplyInfo.ReplyDetail> list) {
        // super runs first, so the base class has handled the page and set isLoadMore before the
        // rows change here.
        super.onDataLoaded(list);
        // The first page or a refresh replaces the rows; a load-more appends.
        if (!isLoadMore) {
            adapter.clear();
        }
        if (list != null) {
            adapter.addAll(list);
        }
    }
}
