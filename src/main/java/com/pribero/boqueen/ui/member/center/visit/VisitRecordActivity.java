/*
 * Loads a member's visit timeline page by page through the base list activity. initData stores the
 * member token before the base class starts loading. loadData sends it with the store id and the
 * current page, and onDataLoaded clears the rows on the first page and appends each later page.
 */
package com.pribero.boqueen.ui.member.center.visit;

import android.support.v7.widget.LinearLayoutManager;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.VisitRecord;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 说明：回访记录。The visit timeline of the member whose token comes as "member_token", paged.
 */
public class VisitRecordActivity extends IBaseListActivity<VisitRecordContract.VisitRecordPresenter, VisitRecord.RecordInfo>
        implements VisitRecordContract.VisitRecordView {

    private VisitRecordAdapter adapter;
    /**
     * Null if the extra is missing, and then "user_token" is left out of the request, because
     * JSONObject.put with a null value removes the key.
     */
    private String memberToken;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_record;
    }

    @Override
    public void attachPresenter(VisitRecordContract.VisitRecordPresenter presenter) {
        if (presenter == null) {
            this.presenter = new VisitRecordPresenterImpl(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The back arrow only closes the screen; it sets no result.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VisitRecordAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Read before super.initData, which starts the first load.
        memberToken = getIntent().getStringExtra("member_token");
        super.initData();
    }

    @Override
    public void loadData() {
        JSONObject params = new JSONObject();
        try {
            // The store id comes from the cached login, while the member token from the intent
            // goes under "user_token".
            params.put("store_id", getCachedUserId());
            params.put("user_token", memberToken);
            params.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadRecords(NetUtils.toRequestBody(params));
    }

    @Override
    public void onDataLoaded(List<VisitRecord.RecordInfo> list) {
        super.onDataLoaded(list);
        // page is still the page just loaded; setPageCount advances it afterwards.
        if (page == 1) adapter.clear();
        if (list != null) adapter.addAll(list);
    }
}
