/*
 * Shows one replenish order and lets the user cancel it or confirm its receipt. loadData posts the
 * store and order tokens built by orderParams. showDetail fills the consignee, agent, totals,
 * grade rows and product rows, keeps the order in detail and picks the action button's text.
 * onViewClicked reads the same flags from detail to decide which request the confirm dialog sends.
 * The success callbacks set RESULT_OK and load the order again, so the button and the calling list
 * both follow the new state. The button does nothing until a detail has been shown.
 */
package com.pribero.boqueen.ui.replenish.order.detail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ReplenishOrderDetail;
import com.pribero.boqueen.ui.base.improve.IBaseDetailActivity;
import com.pribero.boqueen.ui.replenish.order.adapter.ReplenishOrderProductAdapter;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.ThemeHeaderView;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 补货订单详情. Shows the order given by the "order_token" extra. Its action button cancels the
 * order or confirms receipt, as the order allows; either change is reported back with RESULT_OK.
 */
public class ReplenishOrderDetailActivity extends IBaseDetailActivity<ReplenishOrderDetailContract.ReplenishOrderDetailPresenter>
        implements ReplenishOrderDetailContract.ReplenishOrderDetailView {

    ThemeHeaderView themeHeader;
    RecyclerView gradeInfoRecycler;
    TextView orderConsigneeInfo;
    TextView orderDetailAddress;
    TextView agencyInfo;
    RecyclerView productRecycler;
    TextView productTotalNumber;
    TextView productTotalPrice;
    TextView orderNumber;
    TextView orderTime;
    TextView orderRemark;
    TextView orderOperate;

    /**
     * Read once in initViews and reused by every request through orderParams.
     */
    private String orderToken;
    private OrderGradeAdapter gradeAdapter;
    private ReplenishOrderProductAdapter productAdapter;
    /**
     * The last order shown; it stays null until showDetail gets data, and onViewClicked returns
     * early while it is null.
     */
    private ReplenishOrderDetail detail;
    /**
     * Created on the first click and reused; its sure listener is replaced on each click, so it
     * always matches the current action.
     */
    private SureCancelDialog sureDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_replenish_order_detail;
    }

    @Override
    public void attachPresenter(ReplenishOrderDetailContract.ReplenishOrderDetailPresenter presenter) {
        if (presenter == null) this.presenter = new ReplenishOrderDetailPresenterImpl(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        orderToken = getIntent().getStringExtra("order_token");
        themeHeader.setOnBackClickListener(this::finish);

        // Nested scrolling is turned off for both lists so they move with the surrounding page
        // instead of scrolling on their own.
        gradeInfoRecycler.setNestedScrollingEnabled(false);
        gradeInfoRecycler.setLayoutManager(new LinearLayoutManager(this));
        gradeAdapter = new OrderGradeAdapter(this);
        gradeInfoRecycler.setAdapter(gradeAdapter);

        productRecycler.setNestedScrollingEnabled(false);
        productRecycler.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new ReplenishOrderProductAdapter(this);
        productRecycler.setAdapter(productAdapter);
    }

    @Override
    public void loadData() {
        presenter.loadDetail(NetUtils.toRequestBody(orderParams()));
    }

    /**
     * A new object is built on each call, so every request gets its own body; on JSONException the
     * object is returned with whatever was put before the failure.
     */
    private JSONObject orderParams() {
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", getCachedUserToken());
            object.put("ordertoken", orderToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public void showDetail(ReplenishOrderDetail data) {
        multipleStatusView.a();
        // Null data leaves the earlier texts, lists and detail as they were.
        if (data == null) return;
        detail = data;

        // Concatenation prints "null" for a missing field; only the remark below is guarded
        // against that.
        orderConsigneeInfo.setText("收货人：" + data.getConsignee() + "    " + data.getPhone());
        orderDetailAddress.setText("收货地址：" + data.getDetail_address());
        agencyInfo.setText(data.getAgent_name() + ":" + data.getRealname());
        productTotalNumber.setText("共" + data.getGoods_num() + "件商品");
        productTotalPrice.setText("合计：￥" + data.getOrder_amount());
        orderNumber.setText("订单编号：" + data.getOrderno());
        orderTime.setText("下单时间：" + data.getCreate_time());
        orderRemark.setText("备注：" + (data.getRemark() == null ? "" : data.getRemark()));

        gradeAdapter.clear();
        // grade_info may be absent; the list is hidden whenever no grade rows remain, e.g. a null
        // grade_info gives a count of 0 and GONE.
        if (data.getGrade_info() != null) gradeAdapter.addAll(data.getGrade_info());
        gradeInfoRecycler.setVisibility(gradeAdapter.getCount() == 0 ? View.GONE : View.VISIBLE);
        productAdapter.clear();
        productAdapter.addAll(data.getExt_list());

        // Confirming receipt takes precedence over cancelling; without either flag the button
        // is hidden.
        if (TextUtils.equals(data.getConfirm_receipt_display(), "1")) {
            orderOperate.setVisibility(View.VISIBLE);
            orderOperate.setText("确认收货");
        } else if (TextUtils.equals(data.getCancel_display(), "1")) {
            orderOperate.setVisibility(View.VISIBLE);
            orderOperate.setText("取消订单");
        } else {
            orderOperate.setVisibility(View.GONE);
        }
    }

    public void onViewClicked() {
        if (detail == null) return;
        // Uses the same rule as the button text: a confirm_receipt_display of "1" means confirm,
        // and anything else means cancel, which is the only other case in which the button is
        // visible.
        final boolean confirm = TextUtils.equals(detail.getConfirm_receipt_display(), "1");
        if (sureDialog == null) sureDialog = new SureCancelDialog(this);
        sureDialog.show();
        // The title is set after show, so it goes onto the dialog that is already on screen.
        sureDialog.setContentTitle(confirm ? "是否确认收货？" : "是否取消该订单？");
        sureDialog.setOnSureListener(() -> {
            showLoading("提交中...");
            if (confirm) {
                presenter.confirmReceive(NetUtils.toRequestBody(orderParams()));
            } else {
                presenter.cancelOrder(NetUtils.toRequestBody(orderParams()));
            }
        });
    }

    @Override
    public void onCancelSuccess() {
        dismissLoading();
        showMessage("订单已取消");
        // RESULT_OK tells the opening list to reload, and it stays set even if the user then goes
        // back without another change.
        setResult(RESULT_OK);
        // Reloading fetches the new flags, which change or hide the button.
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
