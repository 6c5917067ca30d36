/*
 * Loads the product orders for one status tab, or for a search, page by page. newInstance stores
 * the status and the search flag in the arguments, and initViews reads them back. onLazyLoad
 * starts the first load only for ordinary tabs. loadData sends the store token, order state,
 * keyword and page, and onDataLoaded replaces the rows unless more rows are being loaded. refresh,
 * searchByKeyword and a RESULT_OK from a screen started with code 1 all reload.
 */
package com.pribero.boqueen.ui.order.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ProductOrder;
import com.pribero.boqueen.ui.base.improve.IBaseListFragment;
import com.pribero.boqueen.ui.order.product.adapter.ProductOrderAdapter;
import com.pribero.boqueen.util.NetUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 产品订单列表. status is the tab index: 0 all orders, 1 待付款, 2 待发货, 3 已发货, 4 已完成, sent
 * as the order state. In search mode nothing loads until searchByKeyword gives a keyword.
 */
public class ProductOrderFragment extends IBaseListFragment<ProductOrderContract.Presenter, ProductOrder.ProductOrderInfo>
        implements ProductOrderContract.View {

    /**
     * Sent unchanged as the order state, so tab 2 sends "2", the state the detail screen treats as
     * waiting for delivery.
     */
    private int status;
    private boolean isSearch;
    /**
     * Only searchByKeyword changes it, so ordinary tabs always send an empty keyword.
     */
    private String keyword = "";
    private ProductOrderAdapter adapter;

    public static ProductOrderFragment newInstance(int status) {
        return newInstance(status, false);
    }

    /**
     * The values go into the arguments Bundle, which Android keeps when it re-creates the
     * fragment, so initViews reads them from there.
     */
    public static ProductOrderFragment newInstance(int status, boolean isSearch) {
        Bundle args = new Bundle();
        args.putInt("order_status", status);
        args.putBoolean("is_search", isSearch);
        ProductOrderFragment fragment = new ProductOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_order;
    }

    @Override
    public void attachPresenter(ProductOrderContract.Presenter presenter) {
        if (presenter == null) this.presenter = new ProductOrderPresenter(this);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // getArguments is set only on fragments made by newInstance, and both values are needed
        // before the first loadData.
        status = getArguments().getInt("order_status");
        isSearch = getArguments().getBoolean("is_search");

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ProductOrderAdapter(getActivity(), this);
        recyclerView.setAdapter(adapter);
        // A search page shows an empty list until the first keyword arrives.
        if (isSearch) multipleStatusView.a();
    }

    @Override
    protected void onLazyLoad() {
        // Search pages skip this and wait for searchByKeyword to start loading.
        if (!isSearch) loadData();
    }

    @Override
    public void loadData() {
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", getCachedUserToken());
            // The int is sent as a string, for example status 3 becomes "3".
            object.put("orderstate", String.valueOf(status));
            object.put("keyword", keyword);
            object.put("page", page);
            presenter.loadOrders(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataLoaded(List<ProductOrder.ProductOrderInfo> data) {
        super.onDataLoaded(data);
        // isLoadMore is false for the first page and for every reload, so those replace the list;
        // only a load-more appends.
        if (!isLoadMore) adapter.clear();
        adapter.addAll(data);
    }

    /**
     * Reloads the first page, e.g. when its tab is selected again.
     */
    public void refresh() {
        refreshData();
    }

    /**
     * Searches the orders by customer name or phone number, starting from the first page.
     */
    public void searchByKeyword(String key) {
        // Stored before the reload so the first page and every later page of this search send the
        // same key.
        keyword = key;
        // A search page is never lazily loaded, so the first search starts the loading itself.
        isDataLoaded = true;
        showLoading();
        refreshData();
    }

    /**
     * The detail and shipping screens are started with request code 1 and answer RESULT_OK after
     * a change.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other code or a cancelled screen leaves the list unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            refreshData();
        }
    }
}
