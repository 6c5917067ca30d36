/*
 * Loads the service orders for one status tab, or for a search, page by page. newInstance stores
 * the tab index and search flag in the arguments, initViews reads them back, and onLazyLoad loads
 * only ordinary tabs. loadData maps the tab index to an order state through ORDER_STATES and sends
 * it with the store token, keyword and page. onDataLoaded replaces the rows unless more rows are
 * being loaded. refresh and search reload from the first page.
 */
package com.pribero.boqueen.ui.order.service;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ServiceOrder;
import com.pribero.boqueen.ui.base.improve.IBaseListFragment;
import com.pribero.boqueen.ui.order.service.adapter.ServiceOrderAdapter;
import com.pribero.boqueen.util.NetUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务订单列表. status is the tab index: 0 all orders, 1 待支付, 2 待使用, 3 已使用. In search mode
 * nothing loads until search gives a keyword.
 */
public class IServiceOrderFragment extends IBaseListFragment<ServiceOrderContract.Presenter, ServiceOrder.ServiceOrderInfo>
        implements ServiceOrderContract.View {

    /**
     * Order state sent for each tab; "0" asks for every state.
     */
    private static final String[] ORDER_STATES = {"0", "1", "2", "4"};

    /**
     * Read from the arguments in initViews; any value outside ORDER_STATES makes loadData throw an
     * ArrayIndexOutOfBoundsException.
     */
    private int status;
    private boolean isSearch;
    /**
     * Only search changes it, so ordinary tabs always send an empty keyword.
     */
    private String keyword = "";
    private ServiceOrderAdapter adapter;

    public static IServiceOrderFragment newInstance(int status) {
        return newInstance(status, false);
    }

    public static IServiceOrderFragment newInstance(int status, boolean isSearch) {
        Bundle args = new Bundle();
        args.putInt("order_status", status);
        args.putBoolean("is_search", isSearch);
        IServiceOrderFragment fragment = new IServiceOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_order;
    }

    @Override
    public void attachPresenter(ServiceOrderContract.Presenter presenter) {
        if (presenter == null) this.presenter = new ServiceOrderPresenter(this);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // Both values must be read before the first loadData, which needs status and, in search
        // mode, waits for search.
        status = getArguments().getInt("order_status");
        isSearch = getArguments().getBoolean("is_search");

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ServiceOrderAdapter(getActivity(), this);
        recyclerView.setAdapter(adapter);
        // A search page shows an empty list until the first keyword arrives.
        if (isSearch) multipleStatusView.a();
    }

    @Override
    protected void onLazyLoad() {
        // Search pages skip this and wait for search to start loading.
        if (!isSearch) loadData();
    }

    @Override
    public void loadData() {
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", getCachedUserToken());
            // Unlike the product list, the tab index is not sent directly; tab 2 sends "2" but tab
            // 3 sends "4".
            object.put("orderstate", ORDER_STATES[status]);
            object.put("keyword", keyword);
            object.put("page", page);
            presenter.loadOrders(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataLoaded(List<ServiceOrder.ServiceOrderInfo> data) {
        super.onDataLoaded(data);
        // isLoadMore is false for the first page and every reload, so those replace the list; only
        // a load-more appends.
        if (!isLoadMore) adapter.clear();
        adapter.addAll(data);
    }

    /**
     * Reloads the first page, e.g. when its tab is selected again.
     */
    public void refresh() {
        // Called by ServiceOrderTabSelectedListener each time this page's tab is selected.
        refreshData();
    }

    /**
     * Searches the orders by customer name or phone number, starting from the first page.
     */
    public void search(String key) {
        // Stored before the reload so the first page and every later page of this search send the
        // same key.
        keyword = key;
        // A search page is never lazily loaded, so the first search starts the loading itself.
        isDataLoaded = true;
        showLoading();
        refreshData();
    }
}
