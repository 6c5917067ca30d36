/*
 * Lists the store's clerks page by page and keeps the list current after changes made on other
 * screens. loadData sends the cached token and page to presenter.loadClerks, and onDataLoaded
 * clears the list on page 1 and appends later pages. Adding a clerk and opening a clerk's detail
 * are both started for a result. onActivityResult reloads the list whenever either screen answers
 * RESULT_OK.
 */
package com.pribero.boqueen.ui.user.clerk;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ClerkInfo;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity;
import com.pribero.boqueen.ui.user.clerk.add.AddClerkActivity;
import com.pribero.boqueen.ui.user.clerk.detail.ClerkDetailActivity;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 店员管理：the store's clerks, paged, each with this month's billing and status. The add button
 * opens AddClerkActivity, and a successful add reloads the list.
 */
public class ClerkManagerActivity extends IBaseListActivity<ClerkManagerContract.ClerkListView, ClerkInfo.BasicInfo>
        implements ClerkManagerContract.ClerkListPresenter {
    /**
     * Distinct request codes let onActivityResult tell the add screen from the detail screen, even
     * though both lead to the same reload.
     */
    private static final int REQUEST_ADD_CLERK = 1;
    private static final int REQUEST_CLERK_DETAIL = 2;

    private ClerkManagerAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ClerkManagerActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clerk_manager;
    }

    @Override
    public void attachPresenter(ClerkManagerContract.ClerkListView presenter) {
        if (presenter == null) {
            // Only a null argument creates a ClerkListModel bound to this activity; a non-null one
            // leaves the field unchanged.
            this.presenter = new ClerkListModel(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ClerkManagerAdapter(this);
        recyclerView.setAdapter(adapter);
        // A row opens the clerk's figures; a freeze or unfreeze there answers RESULT_OK.
        adapter.setOnItemClickListener(position -> {
            Intent detail = new Intent(this, ClerkDetailActivity.class);
            // Only the clerk's token is passed to the detail screen, taken from the row at the
            // tapped position.
            detail.putExtra("clerk_token", adapter.getItem(position).getClerk_token());
            startActivityForResult(detail, REQUEST_CLERK_DETAIL);
        });
    }

    @Override
    public void loadData() {
        JSONObject params = new JSONObject();
        try {
            // The token comes from getCachedUserToken rather than from the inherited title field.
            params.put("store_token", getCachedUserToken());
            params.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadClerks(NetUtils.toRequestBody(params));
    }

    @Override
    public void onDataLoaded(List<ClerkInfo.BasicInfo> list) {
        super.onDataLoaded(list);
        // page is still the page just loaded; setPageCount advances it afterwards.
        if (page == 1) adapter.clear();
        // On page 1 with 10 clerks, the rows become those 10; on page 2 the next ones are appended
        // after them.
        if (list != null) adapter.addAll(list);
    }

    @OnClick({R.id.iv_back, R.id.add_clerk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.add_clerk:
                startActivityForResult(new Intent(this, AddClerkActivity.class), REQUEST_ADD_CLERK);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AddClerkActivity answers RESULT_OK once the clerk is saved, ClerkDetailActivity once its
        // state changed.
        if ((requestCode == REQUEST_ADD_CLERK || requestCode == REQUEST_CLERK_DETAIL) && resultCode == RESULT_OK) {
            // The loading indicator covers the reload that refreshData starts, so the new or
            // changed clerk appears in the list.
            showLoading();
            refreshData();
        }
    }
}
