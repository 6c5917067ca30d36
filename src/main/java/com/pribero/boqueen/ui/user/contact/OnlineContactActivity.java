/*
 * Online support screen: initViews sets up a two-column grid of common problems, and initData asks
 * the presenter to load them and caches the user id. showProblems fills the grid and keeps the
 * support URL from the same response. The feedback button opens the feedback screen, and the
 * online contact button opens the stored URL with the user id appended through an ACTION_VIEW
 * intent.
 */
package com.pribero.boqueen.ui.user.contact;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ProblemListInfo;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.user.feedback.UserFeedbackActivity;

/**
 * 在线客服页
 */
public class OnlineContactActivity extends IBaseActivity<OnlineContactContract.OnlineContactPresenter>
        implements OnlineContactContract.OnlineContactView {

    @BindView(R.id.problem_recycler)
    RecyclerView problemRecycler;

    private ProblemAdapter problemAdapter;
    private String onlineUrl, userId;

    @OnClick({R.id.enter_feedback, R.id.online_contact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.enter_feedback:
                UserFeedbackActivity.start(this);
                break;
            case R.id.online_contact:
                // Ignores taps made before showProblems has stored the URL, or when the response
                // carried no URL.
                if (TextUtils.isEmpty(onlineUrl)) return;
                // For example, a base URL with userId 42 becomes base?user_id=42, which is opened
                // by whatever app handles ACTION_VIEW for that URI.
                Uri uri = Uri.parse(onlineUrl + "?user_id=" + userId);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.loadProblems();
        userId = getCachedUserId();
    }

    @Override
    protected void initViews() {
        super.initViews();
        problemRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        problemAdapter = new ProblemAdapter(this);
        problemRecycler.setAdapter(problemAdapter);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, OnlineContactActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_online_contact;
    }

    @Override
    public void attachPresenter(OnlineContactContract.OnlineContactPresenter presenter) {
        if (presenter == null) {
            this.presenter = new OnlineContactPresenterImpl(this);
        }
    }

    @Override
    public void showProblems(ProblemListInfo problemListInfo) {
        problemAdapter.addAll(problemListInfo.getQuestions_list());
        onlineUrl = problemListInfo.getOnline_url();
    }
}
