/*
 * Shows the user's total sign score and a paged list of score records, acting as the View half of
 * an MVP pair with UserTotalPresenterImpl. loadTotalList puts the cached store token and the
 * current page into a JSON request body for the presenter, and the response comes back through
 * showTotalList. Every onResume starts over at page 1 with isRefreshing set, so the old rows are
 * cleared. UserTotalRefreshListener moves to the next page with the flag off, so those rows are
 * appended instead. Header taps go through onViewClicked to the sign screen, the lucky wheel, or
 * back.
 */
package com.pribero.boqueen.ui.user.total;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.TotalList;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.user.luckywheel.LuckyWheelActivity;
import com.pribero.boqueen.ui.user.sign.UserSignActivity;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UserTotalActivity extends IBaseActivity<UserTotalContract.Presenter> implements UserTotalContract.View {

    private static final int REQUEST_SIGN = 1;

    @BindView(R.id.user_total_number)TextView userTotalNumber;
    @BindView(R.id.user_total_recycler)RecyclerView userTotalRecycler;
    @BindView(R.id.refresh_layout)SmartRefreshLayout refreshLayout;

    private UserTotalAdapter adapter;

    private String storeToken;

    /**
     * Set by onResume and cleared by UserTotalRefreshListener; showTotalList reads it to decide
     * between replacing the adapter rows and appending to them.
     */
    boolean isRefreshing;
    /**
     * One-based page sent with each request; reset to 1 on resume and incremented by the refresh
     * listener before it reloads.
     */
    int page = 1;

    final void loadTotalList() {
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", storeToken);
            object.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadTotalList(NetUtils.toRequestBody(object));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on every resume, returning from the sign screen reloads page 1 and
        // replaces the list and the total.
        isRefreshing = true;
        page = 1;
        loadTotalList();
    }

    @OnClick({R.id.iv_back, R.id.user_sign, R.id.go_lucky_wheel})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.user_sign:// 签到
                intent = new Intent(UserTotalActivity.this, UserSignActivity.class);
                startActivityForResult(intent, REQUEST_SIGN);
                overridePendingTransition(R.anim.anim_activity_open_alpha, 0);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.go_lucky_wheel:// 进入大转盘
                startActivity(new Intent(this, LuckyWheelActivity.class));
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        storeToken = getCachedUserToken();
        // Gives UserTotalRefreshListener this activity so it can change page and isRefreshing and
        // then call loadTotalList.
        refreshLayout.a(new UserTotalRefreshListener(this));
    }

    @Override
    protected void initViews() {
        super.initViews();
        userTotalRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UserTotalAdapter(this);
        userTotalRecycler.setAdapter(adapter);
    }

    @Override
    protected int getStatusBarMode() {
        return 0;
    }

    @Override
    protected void applyStatusBarColor() {
        StatusBarUtil.d(this, ContextCompat.getColor(this, R.color.color_1d));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_total;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserTotalActivity.class));
    }

    @Override
    public void attachPresenter(UserTotalContract.Presenter presenter) {
        if (presenter == null) {
            this.presenter = new UserTotalPresenterImpl(this);
        }
    }

    @Override
    public void showTotalList(TotalList total) {
        // Called before the null check, so it also runs when the response is null.
        refreshLayout.d();
        if (total == null) return;
        if (isRefreshing) adapter.clear();
        userTotalNumber.setText(total.getTotal_sign_score());
        adapter.addAll(total.getList());
        // The argument is true once the current page reaches the server's page count, e.g. page 3
        // with page_count 3 gives true and page 2 gives false.
        refreshLayout.a(total.getPage_count() <= page);
    }

}
