/*
 * Lets the user pick services from the full service list in one of two modes set by the
 * "is_select_service" extra. initViews picks the mode and wires either an item click that returns
 * one service or the selection listener with the bottom bar. loadData asks for the list with the
 * user token. onDataLoaded replaces the rows, raises counts to at least one and, in multi mode,
 * recomputes the total. onSelectionChanged and onViewClicked both read the adapter's rows, so they
 * see the ticks and counts the adapter stores there.
 */
package com.pribero.boqueen.ui.gathering.service;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ServiceProject;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity;
import com.pribero.boqueen.ui.billing.service.ServiceAdapter;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：选择服务。With "is_select_service" true a tap on a row returns that one service as
 * "select_service"; otherwise services are ticked with counts and select_sure returns the list of
 * ticked ones under the same key.
 */
public class ServiceSelectActivity extends IBaseListActivity<ServiceSelectContract.ServiceSelectPresenterContract, ServiceProject.ServiceInfo>
        implements ServiceSelectContract.ServiceSelectView, ServiceAdapter.OnServiceSelectListener {
    @BindView(R.id.billing_money) TextView billingMoney;
    @BindView(R.id.select_sure) TextView selectSure;
    @BindView(R.id.bottom_container) RelativeLayout bottomContainer;

    private ServiceAdapter adapter;
    /**
     * Read once in initViews and fixed for the screen's life.
     */
    private boolean selectOne;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_select;
    }

    @Override
    public void attachPresenter(ServiceSelectContract.ServiceSelectPresenterContract presenter) {
        if (presenter == null) {
            this.presenter = new ServiceSelectPresenter(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        selectOne = getIntent().getBooleanExtra("is_select_service", false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The plain rows are for picking one service, the rows with controls for several.
        adapter = new ServiceAdapter(this, selectOne);
        recyclerView.setAdapter(adapter);
        if (selectOne) {
            // The bottom bar with the total and confirm button is hidden, since a single tap
            // already ends the screen.
            bottomContainer.setVisibility(View.GONE);
            adapter.setOnItemClickListener(position -> {
                Intent data = new Intent();
                // Single mode returns one service, while multi mode returns an ArrayList under the
                // same key, so the caller must read the extra in the form that matches the mode it
                // asked for.
                data.putExtra("select_service", adapter.getItem(position));
                setResult(RESULT_OK, data);
                finish();
            });
        } else {
            adapter.setOnServiceSelectListener(this);
            // Shows "￥0.0" before any data arrives, because the adapter is still empty.
            onSelectionChanged();
        }
    }

    @Override
    public void loadData() {
        JSONObject params = new JSONObject();
        try {
            params.put("user_token", getCachedUserToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request is sent even when the put failed, in that case without the token.
        presenter.loadServiceList(NetUtils.toRequestBody(params));
    }

    /**
     * The whole list comes in one answer, so each answer replaces the rows and ends loading more.
     * Each service starts at a count of one.
     */
    @Override
    public void onDataLoaded(List<ServiceProject.ServiceInfo> list) {
        super.onDataLoaded(list);
        adapter.clear();
        if (list != null) {
            for (ServiceProject.ServiceInfo service : list) {
                // A count of 0 or less becomes 1, so a ticked service always counts at least once.
                if (service.getNumber() < 1) service.setNumber(1);
            }
            adapter.addAll(list);
        }
        setPageCount(1);
        // The total is recomputed because the new rows may already carry ticks.
        if (!selectOne) onSelectionChanged();
    }

    /**
     * The total is count × unit price over the ticked services.
     */
    @Override
    public void onSelectionChanged() {
        double total = 0;
        for (ServiceProject.ServiceInfo service : adapter.getAllData()) {
            // Each price must parse as a number, or Double.valueOf throws NumberFormatException.
            // e.g. 3 × "20" plus 1 × "45.5" gives 60.0 + 45.5 = 105.5, shown as "￥105.5".
            if (service.isSelect()) total += service.getNumber() * Double.valueOf(service.getPrice());
        }
        billingMoney.setText("￥" + total);
    }

    @OnClick(R.id.select_sure)
    public void onViewClicked() {
        ArrayList<ServiceProject.ServiceInfo> selected = new ArrayList<>();
        for (ServiceProject.ServiceInfo service : adapter.getAllData()) {
            if (service.isSelect()) selected.add(service);
        }
        // With nothing ticked the screen stays open and shows a prompt.
        if (selected.isEmpty()) {
            showMessage("请选择服务项目");
            return;
        }
        Intent data = new Intent();
        // The ArrayList goes in as a Serializable extra, so the caller reads it with
        // getSerializableExtra.
        data.putExtra("select_service", selected);
        setResult(RESULT_OK, data);
        finish();
    }
}
