/*
 * Shows one earnings order's transaction record. initViews reads the order token and an optional
 * title from the launching Intent and creates the product adapter. loadData posts the store token
 * with that order token through the presenter, and the presenter's answer arrives in showDetail.
 * showDetail fills the amount lines, the product rows and the time, number, clerk, payment and
 * member-phone lines. initViews must run before loadData and showDetail, since it sets orderToken
 * and creates the adapter they use.
 */
package com.pribero.boqueen.ui.earn.flow;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.EarnOrderDetail;
import com.pribero.boqueen.ui.base.improve.IBaseDetailActivity;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.ThemeHeaderView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 流水详情 of the order given by the "order_token" extra; "order_title" names it in the header.
 */
public class FlowDetailActivity extends IBaseDetailActivity<FlowDetailContract.Model> implements FlowDetailContract.View {

    ThemeHeaderView themeHeader;
    TextView transactionAmount;
    TextView flowMoney;
    RecyclerView productRecycler;
    TextView flowTime;
    TextView flowNumber;
    TextView voucherName;
    TextView payType;
    TextView memberPhone;

    private String orderToken;
    private FlowProductAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flow_detail;
    }

    @Override
    public void attachPresenter(FlowDetailContract.Model presenter) {
        // Creates a FlowDetailPresenter bound to this view when none is passed in, so the
        // presenter can call showDetail back.
        if (presenter == null) this.presenter = new FlowDetailPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        orderToken = getIntent().getStringExtra("order_token");
        String orderTitle = getIntent().getStringExtra("order_title");
        // Without a non-empty title the header keeps the title it already has.
        if (!TextUtils.isEmpty(orderTitle)) themeHeader.setTitleText(orderTitle);
        themeHeader.setOnBackClickListener(this::finish);

        // With nested scrolling off, the product list does not scroll on its own inside an
        // enclosing scrolling parent.
        productRecycler.setNestedScrollingEnabled(false);
        productRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FlowProductAdapter(this);
        productRecycler.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", getCachedUserToken());
            // The request key "ordertoken" is spelled differently from the "order_token" extra;
            // both spellings are kept as they are. A missing extra leaves orderToken null, and
            // org.json's put then leaves the key out.
            object.put("ordertoken", orderToken);
            presenter.requestDetail(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDetail(EarnOrderDetail detail) {
        multipleStatusView.a();
        // An answer without orders_info leaves every field unchanged.
        if (detail == null || detail.getOrders_info() == null) return;
        EarnOrderDetail.OrderDetailInfo info = detail.getOrders_info();

        // Both amount lines show order_amount as it comes, e.g. "￥12.50" and "流水金额：￥12.50".
        transactionAmount.setText("￥" + info.getOrder_amount());
        flowMoney.setText("流水金额：￥" + info.getOrder_amount());
        // Clearing first stops rows from an earlier answer being shown twice after a reload.
        adapter.clear();
        adapter.addAll(info.getList());
        flowTime.setText("交易时间：" + info.getCreate_time());
        flowNumber.setText("流水单号：" + info.getOrderno());
        // A null clerk, pay type or phone shows just the label, not the word "null" that string
        // concatenation would print.
        voucherName.setText("开单人：" + (info.getClerk_name() == null ? "" : info.getClerk_name()));
        payType.setText("支付方式：" + (info.getPaytype() == null ? "" : info.getPaytype()));
        memberPhone.setText("会员手机：" + (info.getCust_mobile() == null ? "" : info.getCust_mobile()));
    }
}
