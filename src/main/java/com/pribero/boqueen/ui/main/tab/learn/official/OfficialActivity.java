/*
 * Paged list of official events. start puts the is_mine flag in the intent; initViews reads it
 * back to pick the title, and it is then sent with every page request. loadData builds the JSON
 * body from the cached token, the base class's page counter and the flag, and hands it to the
 * presenter. Results come back through onDataLoaded, which passes the list to the base class
 * before filling the adapter.
 */
package com.pribero.boqueen.ui.main.tab.learn.official;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.OfficialEventInfo;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity;
import com.pribero.boqueen.util.NetUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 官方活动列表，分页；点击进入活动详情（见 OfficialAdapter）。Started with isMine true from the event
 * manager ("我的官方活动"): then only the events the store has joined are listed.
 */
public class OfficialActivity extends IBaseListActivity<OfficialContract.Presenter, OfficialEventInfo>
        implements OfficialContract.View {

    private OfficialAdapter adapter;
    private boolean isMine;

    /**
     * The extra key "is_mine" must match the one initViews reads. If the extra is missing, the
     * screen falls back to the full list.
     */
    public static void start(Context context, boolean isMine) {
        Intent intent = new Intent(context, OfficialActivity.class);
        intent.putExtra("is_mine", isMine);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_official;
    }

    @Override
    public void attachPresenter(OfficialContract.Presenter presenter) {
        if (presenter == null) {
            this.presenter = new OfficialPresenter(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        isMine = getIntent().getBooleanExtra("is_mine", false);
        ((TextView) findViewById(R.id.tv_title)).setText(isMine ? "我的官方活动" : "官方活动");
        // The back icon only closes the screen; no result is returned.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OfficialAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sends {"user_token", "page", "is_mine": "1" or "0"}.
     */
    @Override
    public void loadData() {
        JSONObject params = new JSONObject();
        try {
            params.put("user_token", getCachedUserToken());
            params.put("page", page);
            params.put("is_mine", isMine ? "1" : "0");
            // If a JSONException is thrown, no body is built and no request goes out, so the list
            // keeps its current rows.
            presenter.getOfficialEvents(NetUtils.toRequestBody(params));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataLoaded(List<OfficialEventInfo> list) {
        // The base class sees the list before the adapter is touched.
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
