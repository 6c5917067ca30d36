/*
 * Shows one post and drives its comment thread through a PostDetailPresenter. initViews wires the
 * image grid, the comment list and the listeners. initData then reads the post, draws it in
 * showPost and lets the base class start the first comment load. loadCommentList sends the current
 * page, and showComments replaces or appends rows depending on that page. Clicks reach
 * onViewClicked, and the presenter answers through onPraiseSuccess, onPublishSuccess or
 * onFavoriteSuccess, which update both the counters on screen and postInfo.
 */
package com.pribero.boqueen.ui.main.tab.community.detail;

import android.Manifest;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.CommentInfo;
import com.pribero.boqueen.bean.PostInfo;
import com.pribero.boqueen.bean.ShareData;
import com.pribero.boqueen.ui.base.improve.IBaseDetailActivity;
import com.pribero.boqueen.ui.main.tab.community.adapter.PostBannerAdapter;
import com.pribero.boqueen.ui.main.tab.community.publish.PublishPostActivity;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.util.UiUtils;
import com.pribero.boqueen.view.dialog.ShareDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One community post, given as the "post_detail" extra: author, text, images, counters and its
 * comments, paged by pulling up. The post can be praised, commented on and shared. A praise or a
 * comment sets RESULT_OK, so the list that opened the post can reload.
 */
public class PostDetailActivity extends IBaseDetailActivity<PostDetailContract.PostDetailPresenterContract>
        implements PostDetailContract.PostDetailViewContract {

    NestedScrollView postScroll;
    RoundedImageView publishHeader;
    TextView publishName;
    TextView publishTime;
    TextView publishContent;
    RecyclerView postBannerRecycler;
    TextView postPraise;
    TextView postMessage;
    TextView postShare;
    TextView postViews;
    TextView postReviewNumber;
    RecyclerView postReviewRecycler;
    SmartRefreshLayout refreshLayout;
    LinearLayout commandContainer;
    EditText commandInput;
    TextView commandSend;

    /**
     * Read from the intent. Praise and comment successes increment its counters here, so the
     * object and the screen stay in step.
     */
    PostInfo.PostDetail postInfo;
    /**
     * Share sheet, shown by PermissionConsumer once the storage permissions are granted.
     */
    ShareDialog dialog;
    /**
     * One-based comment page; PostLoadMoreListener advances it before loading.
     */
    int page = 1;

    private PostReviewAdapter reviewAdapter;
    private com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_detail;
    }

    @Override
    public void attachPresenter(PostDetailContract.PostDetailPresenterContract presenter) {
        if (presenter == null) {
            this.presenter = new PostDetailPresenter(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);

        postBannerRecycler.setNestedScrollingEnabled(false);
        postBannerRecycler.setLayoutManager(new GridLayoutManager(this, 3));

        // With nested scrolling off, both lists move with the outer NestedScrollView instead of
        // scrolling on their own.
        postReviewRecycler.setNestedScrollingEnabled(false);
        postReviewRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The cast matches the PostDetailPresenter type that attachPresenter creates.
        reviewAdapter = new PostReviewAdapter(this, (PostDetailPresenter) presenter);
        postReviewRecycler.setAdapter(reviewAdapter);

        refreshLayout.a(new PostLoadMoreListener(this));
        // Touching the post or pressing back closes the comment input.
        postScroll.setOnTouchListener(new CommandTouchListener(this));
        commandInput.setOnKeyListener(new CommandKeyListener(this));
    }

    @Override
    protected void initData() {
        // Must come before showPost and super.initData, because both of them read postInfo.
        postInfo = getIntent().getParcelableExtra("post_detail");
        showPost();
        // Starts the first comment load.
        super.initData();
    }

    private void showPost() {
        getRequestManager().load(postInfo.getAvatar())
                .apply(GlideOptions.getSquarePicOptions())
                .into(publishHeader);
        publishName.setText(postInfo.getUser_nickname());
        publishTime.setText(postInfo.getCreate_time());
        publishContent.setText(postInfo.getContent());
        postViews.setText(postInfo.getClicknum());
        postPraise.setText(postInfo.getLikenum());
        // A praised post carries islike "1". The selected state mirrors that flag, and
        // onPraiseSuccess later sets both together.
        postPraise.setSelected(TextUtils.equals(postInfo.getIslike(), "1"));
        postMessage.setText(postInfo.getCommentnum());
        // The header repeats the comment count, so a count of "5" shows 评论（5）. onPublishSuccess
        // rebuilds it in the same way.
        postReviewNumber.setText("评论（" + postInfo.getCommentnum() + "）");

        PostBannerAdapter bannerAdapter = new PostBannerAdapter(this);
        postBannerRecycler.setAdapter(bannerAdapter);
        // Unlike the feed rows, no blank padding is added here, so the grid holds only the post's
        // thumbnails. A post without thumb_img shows an empty grid.
        if (postInfo.getThumb_img() != null) {
            bannerAdapter.addAll(postInfo.getThumb_img());
        }
        bannerAdapter.setOnItemClickListener(new BannerClickListener(this));
    }

    /**
     * Loads the first page of comments again.
     */
    @Override
    public void loadData() {
        // Resetting page to 1 makes showComments clear the old rows when the reply arrives.
        page = 1;
        loadCommentList();
    }

    /**
     * Sends {"user_id": user id, "forum_id": post id, "page": page}.
     */
    final void loadCommentList() {
        JSONObject object = new JSONObject();
        try {
            object.put("user_id", getCachedUserId());
            object.put("forum_id", postInfo.getId());
            object.put("page", page);
            presenter.loadComments(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            // If building the JSON fails, nothing is sent and the error is only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void showComments(CommentInfo comments) {
        multipleStatusView.a();
        refreshLayout.d();
        // Only page 1 clears the list, so a pulled-up page appends to it. page still holds the
        // page that was requested.
        if (page == 1) {
            reviewAdapter.clear();
        }
        // A null reply leaves the list cleared on page 1 and untouched on later pages.
        if (comments == null) {
            return;
        }
        if (comments.getComment_list() != null) {
            reviewAdapter.addAll(comments.getComment_list());
        }
        // The flag turns true once page reaches page_count: page 3 of 3 gives true, and page 2 of
        // 3 gives false.
        refreshLayout.a(page >= comments.getPage_count());
    }

    public void showToast(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    /**
     * Dispatches by view id. An id not listed here does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.post_praise:
                // A post is praised once; a praised post only says so.
                if (TextUtils.equals(postInfo.getIslike(), "1")) {
                    showMessage("您已经点过赞了");
                } else {
                    praisePost();
                }
                break;
            case R.id.post_message:
                // The bar is the only way to reach command_send. The input takes focus before the
                // keyboard is toggled, so typed text lands in it.
                commandContainer.setVisibility(View.VISIBLE);
                commandInput.requestFocus();
                UiUtils.toggleSoftInput2(this, commandInput);
                break;
            case R.id.command_send:
                sendComment();
                break;
            case R.id.post_share:
                // The dialog is created once and reused. Each tap refreshes its share data from
                // the current post.
                if (dialog == null) {
                    dialog = new ShareDialog(this);
                }
                ShareData shareData = new ShareData();
                shareData.setName(postInfo.getUser_nickname());
                shareData.setDesc(postInfo.getContent());
                // The author's avatar doubles as the share image.
                shareData.setImg_url(postInfo.getAvatar());
                dialog.setShareData(shareData);
                // Sharing writes the share image to storage first.
                rxPermissions.d(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new PermissionConsumer(this));
                break;
            case R.id.publish_post:
                startActivity(new Intent(this, PublishPostActivity.class));
                break;
        }
    }

    /**
     * Sends {"user_id": user id, "forum_id": post id}.
     */
    private void praisePost() {
        JSONObject object = new JSONObject();
        try {
            object.put("user_id", getCachedUserId());
            object.put("forum_id", postInfo.getId());
            presenter.praise(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends {"user_id": user id, "forum_id": post id, "body": text}.
     */
    private void sendComment() {
        // Trimming first means a comment of only spaces counts as empty and is never sent.
        String content = commandInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showMessage("请输入评论内容");
            return;
        }
        // The only dismissLoading for this loading indicator is in onPublishSuccess.
        showLoading("发送中...");
        JSONObject object = new JSONObject();
        try {
            object.put("user_id", getCachedUserId());
            object.put("forum_id", postInfo.getId());
            object.put("body", content);
            presenter.publishReview(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPraiseSuccess() {
        // The counters are updated locally instead of reloading the post. For example, likenum
        // "12" becomes "13", and a missing count becomes "1".
        postInfo.setIslike("1");
        postInfo.setLikenum(String.valueOf(toCount(postInfo.getLikenum()) + 1));
        postPraise.setText(postInfo.getLikenum());
        postPraise.setSelected(true);
        // The activity that started this one for a result sees RESULT_OK when this screen closes,
        // so it knows the counters changed.
        setResult(RESULT_OK);
    }

    @Override
    public void onPublishSuccess() {
        dismissLoading();
        showMessage("评论成功");
        commandInput.setText("");
        commandContainer.setVisibility(View.GONE);
        UiUtils.hideSoftInput(this, commandInput);
        // Same local increment as praise: commentnum "4" becomes "5", shown on both the counter
        // and the header.
        postInfo.setCommentnum(String.valueOf(toCount(postInfo.getCommentnum()) + 1));
        postMessage.setText(postInfo.getCommentnum());
        postReviewNumber.setText("评论（" + postInfo.getCommentnum() + "）");
        setResult(RESULT_OK);
        // Reloads the comments from page 1, replacing the rows.
        loadData();
    }

    @Override
    public void onFavoriteSuccess() {
        showMessage("收藏成功");
    }

    /**
     * A missing or empty counter counts as zero.
     */
    private static int toCount(String number) {
        // Example: null or "" gives 0, and "7" gives 7.
        return TextUtils.isEmpty(number) ? 0 : Integer.parseInt(number);
    }
}
