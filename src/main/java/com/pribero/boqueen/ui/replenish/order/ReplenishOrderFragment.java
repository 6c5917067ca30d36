/*
 * Shows one page of replenish orders, filtered by the user type and order state held in the
 * fragment arguments. newInstance packs those two values, and initViews reads them back and gives
 * the user type and cached store token to the adapter. onLazyLoad starts the first request once
 * the base class decides the page should load. The adapter shares the presenter, whose answers
 * arrive in showOrderTip, onConfirmSuccess and onCancelSuccess; each one closes the loading state,
 * shows a message and reloads the list. Screens started with request code 1 return here, and
 * RESULT_OK from any of them also reloads.
 */
package com.pribero.boqueen.ui.replenish.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.OrderTopLevelTip;
import com.pribero.boqueen.bean.ReplenishOrder;
import com.pribero.boqueen.ui.base.improve.IBaseListFragment;
import com.pribero.boqueen.ui.replenish.order.adapter.ReplenishOrderStateAdapter;
import com.pribero.boqueen.ui.replenish.pay.ReplenishOrderPayActivity;
import com.pribero.boqueen.util.NetUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One page of replenish orders: those the store initiated (user type "1") or received ("2"), in
 * one order state from 1 (待支付) to 5 (已取消).
 */
public class ReplenishOrderFragment extends IBaseListFragment<ReplenishOrderContract.Presenter, ReplenishOrder.OrderStateInfo>
        implements ReplenishOrderContract.View {

    private String userType;
    private int orderState;
    private ReplenishOrderStateAdapter adapter;

    /**
     * The values live in the arguments Bundle, which is kept when the fragment is recreated, and
     * initViews reads them from there.
     */
    public static ReplenishOrderFragment newInstance(String userType, int orderState) {
        Bundle args = new Bundle();
        args.putString("user_type", userType);
        args.putInt("order_state", orderState);
        ReplenishOrderFragment fragment = new ReplenishOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_replenish_order;
    }

    @Override
    public void attachPresenter(ReplenishOrderContract.Presenter presenter) {
        // A presenter is created for this view only when the argument is null; a non-null argument
        // is not stored here.
        if (presenter == null) this.presenter = new ReplenishOrderPresenter(this);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // getArguments is set only by newInstance, so a fragment built another way has no
        // arguments to read here.
        userType = getArguments().getString("user_type");
        orderState = getArguments().getInt("order_state");

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the user type and the store token as they are at this moment, along
        // with this fragment's presenter.
        adapter = new ReplenishOrderStateAdapter(this, presenter, userType, getCachedUserToken());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onLazyLoad() {
        // Loading waits for the lazy hook rather than initViews, so no request goes out before the
        // base class calls it.
        loadData();
    }

    @Override
    public void loadData() {
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", getCachedUserToken());
            object.put("user_type", userType);
            // The state is sent as text; for example, state 3 is sent as "3".
            object.put("orderstate", String.valueOf(orderState));
            // page belongs to the list base class, which moves it for refreshes and further pages.
            object.put("page", page);
            presenter.loadReceivedOrders(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataLoaded(List<ReplenishOrder.OrderStateInfo> data) {
        super.onDataLoaded(data);
        // A first page or a refresh replaces the rows; a further page is appended.
        if (!isLoadMore) adapter.clear();
        adapter.addAll(data);
    }

    /**
     * Answer to 审核提交 for the order orderTag: the tip text is shown if there is one, the page
     * is reloaded, and is_go_pay "1" sends the user on to pay that order.
     */
    @Override
    public void showOrderTip(OrderTopLevelTip tip, String orderTag) {
        dismissLoading();
        // A null tip only closes the loading state, with no message and no reload.
        if (tip == null) return;
        if (!TextUtils.isEmpty(tip.getTips())) showMessage(tip.getTips());
        // The reload starts before the pay screen opens, so the list is already fresh when the
        // user comes back.
        refreshData();
        if (TextUtils.equals(tip.getIs_go_pay(), "1")) {
            Intent intent = new Intent(getActivity(), ReplenishOrderPayActivity.class);
            intent.putExtra("order_token", orderTag);
            // Not entered from the apply flow, so the pay screen returns RESULT_OK here.
            intent.putExtra("is_apply_enter", false);
            // Request code 1 is the one onActivityResult reloads on, so a RESULT_OK from the pay
            // screen refreshes this page.
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onConfirmSuccess() {
        dismissLoading();
        showMessage("确认收货成功");
        refreshData();
    }

    @Override
    public void onCancelSuccess() {
        dismissLoading();
        showMessage("订单已取消");
        refreshData();
    }

    /**
     * The detail, pay and review screens are all started with request code 1; a change there
     * reloads this page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other code, or a result other than RESULT_OK, leaves the list as it is.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            refreshData();
        }
    }
}
