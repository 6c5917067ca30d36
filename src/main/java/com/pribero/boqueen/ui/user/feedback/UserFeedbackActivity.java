/*
 * Lists the user's submitted feedback page by page and opens EditFeedbackActivity to add more.
 * initViews sets up the adapter; initData reads the token, loads page 1 and installs
 * FeedbackRefreshListener. page and isRefresh are shared with that listener and decide in
 * showFeedbackList whether a reply replaces or extends the list. Errors swap in an error layout
 * whose RetryClickListener restarts from page 1, and a successful edit reloads through
 * onActivityResult.
 */
package com.pribero.boqueen.ui.user.feedback;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.FeedbackList;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.DetailLoadingLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class UserFeedbackActivity extends IBaseActivity<FeedbackMvp.FeedbackPresenter> implements FeedbackMvp.FeedbackView {

    @BindView(R.id.user_feedback_recycler) RecyclerView userFeedbackRecycler;
    @BindView(R.id.load_layout) DetailLoadingLayout loadLayout;
    @BindView(R.id.refresh_layout) SmartRefreshLayout refreshLayout;

    /**
     * Page number sent with the next request; starts at 1, is raised by FeedbackRefreshListener
     * and is reset by refreshFeedbacks.
     */
    int page = 1;
    private FeedbackAdapter adapter;
    /**
     * Cached in initData so every page request sends the same token.
     */
    private String token;
    /**
     * True when the next reply should replace the list instead of being appended to it.
     */
    boolean isRefresh;
    private static final int REQUEST_EDIT_FEEDBACK = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_feedback;
    }

    final void requestFeedbackList() {
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", token);
            object.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request is sent even if put throws, carrying whichever fields were added before the
        // exception.
        presenter.requestFeedbackList(NetUtils.toRequestBody(object));
    }

    final void refreshFeedbacks() {
        page = 1;
        isRefresh = true;
        userFeedbackRecycler.scrollToPosition(0);
        requestFeedbackList();
    }

    @Override
    protected void showLoadError(String error) {
        refreshLayout.d();
        refreshLayout.a();
        loadLayout.showErrorLayout(new RetryClickListener(this));
    }

    @Override
    public void attachPresenter(FeedbackMvp.FeedbackPresenter feedbackPresenter) {
        if (feedbackPresenter == null)
            super.presenter = new FeedbackPresenterImpl(this);
    }

    @Override
    public void showFeedbackList(FeedbackList feedbackList) {
        refreshLayout.d();
        refreshLayout.a();
        loadLayout.showContentLayout();
        // The loading and content layouts are settled before the null check, so a null reply still
        // leaves the content layout shown.
        if (feedbackList == null) return;
        if (isRefresh) adapter.clear();
        adapter.addAll(feedbackList.getFeedback_list());
        // The flag passed is true once page reaches page_count, e.g. page 3 of 3 gives true and
        // page 2 of 3 gives false.
        refreshLayout.a(feedbackList.getPage_count() <= page);
        // The empty message appears only when the adapter holds no entry after this reply, such as
        // a refresh that returns none.
        if (adapter.getCount() == 0)
            loadLayout.showEmptyMessageWithIcon("还没有任何反馈内容!", R.mipmap.empty_message_icon);
    }

    @Override
    public void onFeedbackSubmitted() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a save in EditFeedbackActivity, which sets RESULT_OK, triggers a reload; backing
        // out leaves the list as it is.
        if (requestCode == REQUEST_EDIT_FEEDBACK && resultCode == RESULT_OK)
            refreshFeedbacks();
    }

    @OnClick(R.id.enter_feedback)
    public void onViewClicked() {
        startActivityForResult(new Intent(this, EditFeedbackActivity.class), REQUEST_EDIT_FEEDBACK);
    }

    @Override
    protected void initData() {
        // The token must be set before requestFeedbackList, which reads it.
        token = getCachedUserToken();
        // The first load runs with isRefresh false, so its entries are appended to the still-empty
        // adapter.
        requestFeedbackList();
        refreshLayout.setOnRefreshLoadMoreListener(new FeedbackRefreshListener(this));
    }

    @Override
    protected void initViews() {
        super.initViews();
        userFeedbackRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FeedbackAdapter(this);
        userFeedbackRecycler.setAdapter(adapter);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserFeedbackActivity.class));
    }

}
