/*
 * Shows the official notice list, filtered by a keyword that the search screen hands back. keyword
 * starts empty. loadData sends it with the user id and the page. onDataLoaded puts the rows into
 * the adapter, replacing them unless isLoadMore is set. A RESULT_OK from SimpleSearchActivity
 * stores the new keyword and reloads from the top, so every later page carries the same filter.
 */
package com.pribero.boqueen.ui.notice;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.BoqueenNotice;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity;
import com.pribero.boqueen.ui.search.SimpleSearchActivity;
import com.pribero.boqueen.util.NetUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公告列表: the official notices, paged and searchable by keyword; each row opens its page through
 * BoqueenNoticeAdapter.
 */
public class BoqueenNoticeActivity extends IBaseListActivity<NoticeContract.Presenter, BoqueenNotice.NoticeInfo>
        implements NoticeContract.View {

    private BoqueenNoticeAdapter adapter;
    /**
     * Keyword returned by the search screen; empty lists every notice.
     */
    private String keyword = "";

    /**
     * Starts the screen from any Context; no extras are needed because keyword begins empty.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, BoqueenNoticeActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boqueen_notice;
    }

    @Override
    public void attachPresenter(NoticeContract.Presenter presenter) {
        if (presenter == null) {
            this.presenter = new NoticePresenter(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BoqueenNoticeAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sends {"user_id": user id, "page": page, "keyword": keyword}.
     */
    @Override
    public void loadData() {
        JSONObject json = new JSONObject();
        try {
            json.put("user_id", getCachedUserId());
            json.put("page", page);
            json.put("keyword", keyword);
            // The request is sent only when all three puts succeed; a JSONException skips it.
            presenter.loadNoticeList(NetUtils.toRequestBody(json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataLoaded(List<BoqueenNotice.NoticeInfo> list) {
        super.onDataLoaded(list);
        // The first page, a refresh or a search replaces the rows; a load-more appends.
        if (!isLoadMore) {
            // Clearing before adding means a reload after a search never mixes rows from the old
            // keyword with the new ones.
            adapter.clear();
        }
        if (list != null) {
            adapter.addAll(list);
        }
    }

    /**
     * iv_back closes the screen and search_action opens the search; any other view falls through
     * and is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.search_action:
                SimpleSearchActivity.launchFromActivity(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is read only when data is present, since the keyword comes from its
        // "search_info" extra.
        if (requestCode == SimpleSearchActivity.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            String info = data.getStringExtra("search_info");
            // A null or empty answer sets keyword to "", which clears the filter; any other text
            // is sent as the keyword on every page until the next search.
            keyword = TextUtils.isEmpty(info) ? "" : info;
            // The loading state is shown before the reload because the rows on screen still belong
            // to the previous keyword.
            showLoading();
            refreshData();
        }
    }
}
