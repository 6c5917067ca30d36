/*
 * Lists the store's orders in one state, page by page, through the base list fragment. The state
 * number comes from the arguments and is sent as a string together with the base class's page.
 * onDataLoaded then replaces or extends the adapter rows. The adapter gets the presenter and title
 * so that rows can act on orders themselves. A confirmed receipt, or a return from a screen
 * started with request 1, refreshes the list from the first page.
 */
package com.pribero.boqueen.ui.mall.order.status.tree;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.MallOrder;
import com.pribero.boqueen.ui.base.improve.IBaseListFragment;
import com.pribero.boqueen.util.NetUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The store's mall orders in one state (1 to pay, 2 to ship, 3 on the way, 4 done, 5 cancelled),
 * in pages.
 */
public class MallOrderFragment extends IBaseListFragment<MallOrderStatusContract.Presenter, MallOrder.ListBean>
        implements MallOrderStatusContract.View {

    private MallOrderStateAdapter adapter;
    /**
     * Read from "order_state" in initViews; it is 0 if the argument is missing, because that is
     * Bundle.getInt's default.
     */
    private int orderState;

    public static MallOrderFragment newInstance(int orderState) {
        Bundle args = new Bundle();
        args.putInt("order_state", orderState);
        MallOrderFragment fragment = new MallOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_order;
    }

    @Override
    public void attachPresenter(MallOrderStatusContract.Presenter presenter) {
        if (presenter == null) {
            this.presenter = new MallOrderStatusPresenter(this);
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        orderState = getArguments().getInt("order_state");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter shares this fragment's presenter, so results of actions started from a row,
        // such as onReceiptSuccess, come back to this fragment.
        adapter = new MallOrderStateAdapter(this, presenter, title);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onLazyLoad() {
        loadData();
    }

    @Override
    public void loadData() {
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", title);
            // Sent as a string, so state 3 goes out as "3".
            object.put("orderstate", String.valueOf(orderState));
            object.put("page", page);
            presenter.loadOrders(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataLoaded(List<MallOrder.ListBean> list) {
        super.onDataLoaded(list);
        // Only a load-more keeps the orders already shown.
        if (!isLoadMore) {
            adapter.clear();
        }
        if (list != null) {
            adapter.addAll(list);
        }
    }

    @Override
    public void onReceiptSuccess() {
        dismissLoading();
        showMessage("确认收货成功");
        // Reloads the list so that the row shows the order as the server now returns it.
        refreshData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pay and detail screens are started for request 1; the order may have changed state.
        if (requestCode == 1) {
            // Any result code triggers the refresh, including a return after the user backs out.
            refreshData();
        }
    }
}
