/*
 * Lists every service of the store from a single request, and opens either a service's detail or
 * the add screen. loadData posts the cached user id as store_id. onDataLoaded replaces all rows
 * and sets the page count to 1. onActivityResult reloads when the add screen or the detail screen
 * returns RESULT_OK.
 */
package com.pribero.boqueen.ui.service;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ServiceProject;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity;
import com.pribero.boqueen.ui.service.add.AddServiceActivity;
import com.pribero.boqueen.ui.service.detail.ServiceDetailActivity;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 说明：服务项目。The store's services in one list; a row opens its detail, add_service adds one.
 */
public class ServiceProjectActivity extends IBaseListActivity<ServiceProjectContract.ServiceProjectPresenter, ServiceProject.ServiceInfo>
        implements ServiceProjectContract.ServiceProjectView {
    /**
     * Request code for the detail screen, which answers with RESULT_OK after an edit or a pin.
     */
    private static final int REQUEST_DETAIL = 2;

    private ServiceProjectAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ServiceProjectActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_project;
    }

    @Override
    public void attachPresenter(ServiceProjectContract.ServiceProjectPresenter presenter) {
        if (presenter == null) {
            this.presenter = new ServiceProjectPresenterImpl(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ServiceProjectAdapter(this);
        recyclerView.setAdapter(adapter);
        // The row is looked up by position at tap time, so it matches the rows shown then.
        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(this, ServiceDetailActivity.class);
            intent.putExtra("service_id", adapter.getItem(position).getId());
            startActivityForResult(intent, REQUEST_DETAIL);
        });
    }

    @Override
    public void loadData() {
        JSONObject params = new JSONObject();
        try {
            // This request is keyed by the cached user id, not by the store token the other list
            // screens send.
            params.put("store_id", getCachedUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request is sent outside the try, so it still goes out if putting store_id failed,
        // just with an empty body.
        presenter.submit(NetUtils.toRequestBody(params));
    }

    /**
     * The whole list comes in one answer, so each answer replaces the rows and ends loading more.
     */
    @Override
    public void onDataLoaded(List<ServiceProject.ServiceInfo> list) {
        super.onDataLoaded(list);
        adapter.clear();
        // A null list leaves the list empty rather than failing.
        if (list != null) adapter.addAll(list);
        setPageCount(1);
    }

    @OnClick({R.id.iv_back, R.id.add_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.add_service:
                // The add screen is opened through its own start method; below, its answer is
                // matched by AddServiceActivity.REQUEST_ADD.
                AddServiceActivity.start(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An added, edited or pinned service changes the list.
        if ((requestCode == AddServiceActivity.REQUEST_ADD || requestCode == REQUEST_DETAIL) && resultCode == RESULT_OK) {
            refreshData();
        }
    }
}
