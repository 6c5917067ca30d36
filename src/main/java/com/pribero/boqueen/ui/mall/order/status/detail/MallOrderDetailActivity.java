/*
 * Shows one mall order and, depending on its state, offers one action on it. initData stores the
 * order token and hands off to the base detail activity, which calls loadData. showOrderDetail
 * fills the fields, refills the product list and records orderState. onViewClicked reads that
 * recorded state to choose between cancelling and confirming receipt, asks for confirmation in a
 * dialog, and posts the body built by orderBody. Each success sets RESULT_OK for the screen that
 * opened this one and loads the order again, so the new state and button appear.
 */
package com.pribero.boqueen.ui.mall.order.status.detail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.MallOrderDetail;
import com.pribero.boqueen.ui.base.improve.IBaseDetailActivity;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.ThemeHeaderView;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One mall order, looked up by the "order_token" extra. An order to pay can be cancelled here and
 * an order on the way can be confirmed as received.
 */
public class MallOrderDetailActivity extends IBaseDetailActivity<MallOrderDetailContract.MallOrderDetailPresenterApi>
        implements MallOrderDetailContract.MallOrderDetailView {

    ThemeHeaderView themeHeader;
    TextView orderConsigneeInfo;
    TextView orderDetailAddress;
    RecyclerView productRecycler;
    TextView productTotalNumber;
    TextView productTotalPrice;
    TextView orderNumber;
    TextView orderTime;
    TextView orderRemark;
    TextView orderOperate;

    private MallOrderDetailAdapter adapter;
    private SureCancelDialog operateDialog;
    private String orderToken;
    /**
     * Null until the first successful load, and onViewClicked does nothing then, because null
     * matches neither "1" nor "3".
     */
    private String orderState;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_order_detail;
    }

    @Override
    public void attachPresenter(MallOrderDetailContract.MallOrderDetailPresenterApi presenter) {
        if (presenter == null) {
            this.presenter = new MallOrderDetailPresenter(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        themeHeader.setTitleText("订单详情");
        themeHeader.setOnBackClickListener(this::finish);
        productRecycler.setNestedScrollingEnabled(false);
        productRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MallOrderDetailAdapter(this);
        productRecycler.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Read before super.initData, which starts the first load.
        orderToken = getIntent().getStringExtra("order_token");
        super.initData();
    }

    @Override
    public void loadData() {
        try {
            presenter.getOrderDetail(NetUtils.toRequestBody(orderBody()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by the load, the cancel and the confirm calls, so all three send the same two keys;
     * any JSONException is left to each caller.
     */
    private JSONObject orderBody() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("store_token", title);
        object.put("ordertoken", orderToken);
        return object;
    }

    @Override
    public void showOrderDetail(MallOrderDetail.ListBean data) {
        multipleStatusView.a();
        if (data == null) {
            return;
        }
        orderState = data.getOrderstate();
        orderConsigneeInfo.setText(data.getConsignee() + "   " + data.getPhone());
        // The four address parts are joined with no separator, so a province, city, area and
        // street appear as one unbroken string.
        orderDetailAddress.setText(data.getProvince() + data.getCity() + data.getAreas() + data.getAddress());
        // Cleared before adding, so a reload after a cancel or confirm does not duplicate the
        // rows.
        adapter.clear();
        adapter.addAll(data.getGoods_list());
        productTotalNumber.setText("共" + data.getTotal_num() + "件商品");
        productTotalPrice.setText("￥" + data.getOrder_amount());
        orderNumber.setText(data.getOrderno());
        orderTime.setText(data.getCreate_time());
        orderRemark.setText(data.getRemark());
        // Only an order to pay ("1") can be cancelled and only one on the way ("3") received.
        if (TextUtils.equals(orderState, "1")) {
            orderOperate.setVisibility(View.VISIBLE);
            orderOperate.setText("取消订单");
        } else if (TextUtils.equals(orderState, "3")) {
            orderOperate.setVisibility(View.VISIBLE);
            orderOperate.setText("确认收货");
        } else {
            orderOperate.setVisibility(View.GONE);
        }
    }

    public void onViewClicked() {
        // Captured once per open, so the Sure lambda keeps the action that matched the state at
        // the moment the dialog was shown.
        final boolean cancel = TextUtils.equals(orderState, "1");
        if (!cancel && !TextUtils.equals(orderState, "3")) {
            return;
        }
        if (operateDialog == null) {
            operateDialog = new SureCancelDialog(this);
        }
        // The dialog is reused, but its title and listener are set again on every open, so they
        // always follow the current state.
        operateDialog.show();
        operateDialog.setContentTitle(cancel ? "是否取消订单？" : "是否确认收货？");
        operateDialog.setOnSureListener(() -> {
            // onCancelSuccess or onConfirmSuccess dismisses this loading view.
            showLoading("提交中...");
            try {
                if (cancel) {
                    presenter.cancelOrder(NetUtils.toRequestBody(orderBody()));
                } else {
                    presenter.confirmReceipt(NetUtils.toRequestBody(orderBody()));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onCancelSuccess() {
        dismissLoading();
        showMessage("订单已取消");
        // The caller receives RESULT_OK when this screen closes, and loadData then redraws the
        // order and its button for the new state.
        setResult(RESULT_OK);
        loadData();
    }

    @Override
    public void onConfirmSuccess() {
        dismissLoading();
        showMessage("确认收货成功");
        setResult(RESULT_OK);
        loadData();
    }
}
