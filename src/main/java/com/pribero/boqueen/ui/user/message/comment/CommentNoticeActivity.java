/*
 * Lists the comments the user has received, page by page, and lets the user answer one of them.
 * Tapping a row stores its id in replyCommentId, clears and shows the input box, and raises the
 * keyboard. onViewClicked then sends the reply with that id, and showSubmitSuccess hides the box
 * and reloads the list. A touch on the list or Back on the input closes the box without sending.
 */
package com.pribero.boqueen.ui.user.message.comment;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.CommentInfo;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity;
import com.pribero.boqueen.ui.main.tab.community.detail.PostReviewAdapter;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.util.UiUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评论通知：分页列出收到的评论，点一条评论打开底部输入框回复它
 */
public class CommentNoticeActivity extends IBaseListActivity<CommentContract.Presenter, CommentInfo.CommentDetail>
        implements CommentContract.View, RecyclerArrayAdapter.OnItemClickListener {

    /**
     * The reply input and its container; the container is made visible here only by onItemClick
     * and hidden again by showSubmitSuccess.
     */
    EditText commandInput;
    LinearLayout commandContainer;

    private PostReviewAdapter adapter;
    /**
     * Id of the comment the input box answers; set when a row is tapped.
     */
    private String replyCommentId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_notice;
    }

    @Override
    public void attachPresenter(CommentContract.Presenter presenter) {
        // Creates a presenter bound to this view when the argument is null.
        if (presenter == null) {
            this.presenter = new CommentPresenterImpl(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The back arrow only finishes the screen, so any unsent reply is dropped.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PostReviewAdapter(this);
        // Row taps reach onItemClick because the activity registers itself as the listener.
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // Touching the list closes the input box; Back on the input closes it too.
        recyclerView.setOnTouchListener(new CommandHideTouchListener(this));
        commandInput.setOnKeyListener(new CommandBackKeyListener(this));
    }

    @Override
    public void loadData() {
        JSONObject object = new JSONObject();
        try {
            // Comments are looked up by the cached user id together with the base class's current
            // page.
            object.put("user_id", getCachedUserId());
            object.put("page", page);
            presenter.loadComments(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataLoaded(List<CommentInfo.CommentDetail> list) {
        super.onDataLoaded(list);
        if (isRefresh) adapter.clear();
        adapter.addAll(list);
    }

    @Override
    public void onItemClick(int position) {
        // The tapped row supplies the id for the request and the nickname for the hint; a nickname
        // X gives the hint 回复 X.
        CommentInfo.CommentDetail detail = adapter.getItem(position);
        replyCommentId = detail.getId();
        // The text is cleared so that a half-typed reply to another comment is not carried over to
        // this one.
        commandInput.setText("");
        commandInput.setHint("回复 " + detail.getUser_nickname());
        commandContainer.setVisibility(View.VISIBLE);
        // The field takes focus before the soft input is toggled, so typing lands in this field.
        commandInput.requestFocus();
        UiUtils.toggleSoftInput2(this, commandInput);
    }

    /**
     * Send button of the input box.
     */
    public void onViewClicked() {
        // Text that is only spaces trims to empty, so it is rejected with a message and no request
        // is sent.
        String content = commandInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showMessage("请输入回复内容");
            return;
        }
        // The loading indicator stays up until showSubmitSuccess dismisses it.
        showLoading("发送中...");
        JSONObject object = new JSONObject();
        try {
            object.put("user_id", getCachedUserId());
            // replyCommentId is the id of the last tapped row; org.json drops the key when the
            // value is null.
            object.put("comment_id", replyCommentId);
            object.put("body", content);
            presenter.submitComment(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSubmitSuccess() {
        // Dismisses the loading shown in onViewClicked, then clears and hides the input and lowers
        // the keyboard, so the next tap starts from an empty box.
        dismissLoading();
        showMessage("回复成功");
        commandInput.setText("");
        commandContainer.setVisibility(View.GONE);
        UiUtils.hideSoftInput(this, commandInput);
        // The reply count of the answered comment changes, so the list is loaded again.
        refreshData();
    }
}
