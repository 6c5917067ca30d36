/*
 * Shows a paged lecturer list. loadData sends the cached user token, the page and the keyword to
 * the presenter, and onDataLoaded puts the result in the adapter, replacing or appending by
 * isLoadMore. The search entry opens SimpleSearchActivity; onActivityResult takes its result, sets
 * keyword and reloads, so later pages keep using that keyword.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.LecturerRecommend;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity;
import com.pribero.boqueen.ui.search.SimpleSearchActivity;
import com.pribero.boqueen.util.NetUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 讲师推荐：分页的讲师列表，可按关键字搜索；点击讲师进入其课程页（见 LecturerRecommendAdapter）。
 */
public class LecturerRecommendActivity extends IBaseListActivity<LecturerRecommendContract.LecturerRecommendPresenter, LecturerRecommend.LecturerInfo>
        implements LecturerRecommendContract.LecturerRecommendView {

    private LecturerRecommendAdapter adapter;
    /**
     * Only onActivityResult changes this; a result without "search_info" sets it back to empty.
     */
    private String keyword = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lecturer_recommend;
    }

    @Override
    public void attachPresenter(LecturerRecommendContract.LecturerRecommendPresenter presenter) {
        // A presenter is created here only when null is passed in.
        if (presenter == null) {
            this.presenter = new LecturerRecommendPresenterImpl(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LecturerRecommendAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sends {"user_token", "page", "keyword"}; the keyword is empty until a search is made.
     */
    @Override
    public void loadData() {
        JSONObject params = new JSONObject();
        try {
            // The token is fetched on every call, so each page is sent with the current cached
            // value.
            params.put("user_token", getCachedUserToken());
            params.put("page", page);
            params.put("keyword", keyword);
            presenter.requestLecturers(NetUtils.toRequestBody(params));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataLoaded(List<LecturerRecommend.LecturerInfo> list) {
        super.onDataLoaded(list);
        // The first page or a refresh replaces the rows; a load-more appends.
        if (!isLoadMore) {
            adapter.clear();
        }
        // A null list leaves the rows as they are after any clear, so a null first page shows an
        // empty list.
        if (list != null) {
            adapter.addAll(list);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.enter_lecturer_search:
                // The keyword changes only when this screen returns RESULT_OK with extras under
                // REQUEST_CODE.
                SimpleSearchActivity.launchFromActivity(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A search result reloads the list from page 1 with the keyword.
        if (requestCode == SimpleSearchActivity.REQUEST_CODE && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            // A result whose extras lack "search_info" gives "", which clears the keyword and
            // reloads the full list.
            keyword = data.getExtras().getString("search_info", "");
            showLoading();
            refreshData();
        }
    }
}
