/*
 * Shows one product order and lets the store ship it or view its payment voucher. initViews reads
 * the order token and sets up the goods list. loadData asks the presenter for the order, and
 * showOrderDetail fills every field and keeps the order in orderDetail. The click handler needs
 * that stored order, so nothing it starts works before the first load succeeds. When the shipping
 * screen answers RESULT_OK, this screen sets RESULT_OK for its own caller and loads the order
 * again.
 */
package com.pribero.boqueen.ui.order.product.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ProductOrderDetail;
import com.pribero.boqueen.ui.base.improve.IBaseDetailActivity;
import com.pribero.boqueen.ui.order.product.adapter.OrderProductAdapter;
import com.pribero.boqueen.ui.order.product.send.SendProductActivity;
import com.pribero.boqueen.ui.preview.BannerViewActivity;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.ThemeHeaderView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 产品订单详情, for the order given by the "order_token" extra. An order waiting for delivery
 * (state "2") can be shipped from here; after shipping, RESULT_OK goes back to the list.
 */
public class ProductOrderDetailActivity extends IBaseDetailActivity<ProductOrderDetailContract.OrderDetailPresenter>
        implements ProductOrderDetailContract.OrderDetailView {

    /**
     * initViews dereferences these views without assigning them, so they must already be bound to
     * the layout when it runs.
     */
    ThemeHeaderView themeHeader;
    TextView orderConsigneeInfo;
    TextView orderDetailAddress;
    RecyclerView productRecycler;
    TextView productTotalNumber;
    TextView productTotalPrice;
    TextView orderRemark;
    TextView orderTime;
    TextView orderNumber;
    TextView orderPayType;
    TextView sendProduct;
    TextView voucherBanner;

    private String orderToken;
    private OrderProductAdapter productAdapter;
    /**
     * Null until the first successful showOrderDetail, then the last order shown; the click
     * handler builds the shipping extras and the voucher list from it.
     */
    private ProductOrderDetail.OrderDetail orderDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_order_detail;
    }

    @Override
    public void attachPresenter(ProductOrderDetailContract.OrderDetailPresenter presenter) {
        if (presenter == null) this.presenter = new OrderDetailPresenterImpl(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Read once, so every reload, including the one after shipping, asks for the same order.
        orderToken = getIntent().getStringExtra("order_token");
        themeHeader.setOnBackClickListener(this::finish);
        // Shown only once the loaded order turns out to wait for delivery.
        sendProduct.setVisibility(View.GONE);

        // Nested scrolling is off so the outer page does the scrolling rather than this inner
        // goods list.
        productRecycler.setNestedScrollingEnabled(false);
        productRecycler.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new OrderProductAdapter(this);
        productRecycler.setAdapter(productAdapter);
    }

    @Override
    public void loadData() {
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", getCachedUserToken());
            // The body is {"store_token": cached token, "ordertoken": orderToken}; the presenter
            // answers through showOrderDetail.
            object.put("ordertoken", orderToken);
            presenter.requestOrderDetail(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showOrderDetail(ProductOrderDetail data) {
        multipleStatusView.a();
        // A missing body or order leaves the screen as it was, and orderDetail keeps its previous
        // value.
        if (data == null || data.getList() == null) return;
        ProductOrderDetail.OrderDetail detail = data.getList();
        orderDetail = detail;

        // With consignee A and mobile 123 this reads 收货人：A    123.
        orderConsigneeInfo.setText("收货人：" + detail.getConsignee() + "    " + detail.getMobile());
        orderDetailAddress.setText(addressOf(detail));
        // Cleared first because each reload after shipping calls this again; without it the goods
        // would appear twice.
        productAdapter.clear();
        productAdapter.addAll(detail.getGoods_list());
        productTotalNumber.setText("共" + detail.getTotal_num() + "件商品");
        productTotalPrice.setText("合计：￥" + detail.getOrder_amount());
        orderNumber.setText("订单编号：" + detail.getOrderno());
        orderTime.setText("下单时间：" + detail.getCreate_time());
        // Pay type and remark fall back to "" so a missing value shows an empty label.
        orderPayType.setText("支付方式：" + (detail.getPaytype() == null ? "" : detail.getPaytype()));
        orderRemark.setText("备注：" + (detail.getRemark() == null ? "" : detail.getRemark()));
        // Shown only for a non-empty voucher, which is the single URL the enter_voucher_banner
        // click opens.
        voucherBanner.setVisibility(TextUtils.isEmpty(detail.getPay_voucher()) ? View.GONE : View.VISIBLE);
        // Only state "2" shows the shipping button; after shipping, the reload hides it once the
        // state is no longer "2".
        sendProduct.setVisibility(TextUtils.equals(detail.getOrderstate(), "2") ? View.VISIBLE : View.GONE);
    }

    private static String addressOf(ProductOrderDetail.OrderDetail detail) {
        // Used for both the address row and the shipping extras so they match; the parts are
        // joined with no separator, for example P, C, D and X give 收货地址：PCDX.
        return "收货地址：" + detail.getProvince() + detail.getCity() + detail.getAreas() + detail.getAddress();
    }

    public void onViewClicked(View view) {
        // Before the first load there is no order to ship or voucher to show, so every click is
        // dropped.
        if (orderDetail == null) return;
        switch (view.getId()) {
            case R.id.send_product:
                // Same extras as the list's 立即发货 button.
                Intent intent = new Intent(this, SendProductActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("order_token", orderToken);
                // The consignee text is built here rather than read from the screen, so it depends
                // only on the stored order.
                bundle.putString("consignee_info", "收货人：" + orderDetail.getConsignee() + "       " + orderDetail.getMobile());
                bundle.putString("address_info", addressOf(orderDetail));
                intent.putExtras(bundle);
                // Code 1 is matched in onActivityResult below.
                startActivityForResult(intent, 1);
                break;
            case R.id.enter_voucher_banner:
                // The viewer takes a list of URLs and a start position; here it gets one voucher
                // at position 0.
                ArrayList<String> urls = new ArrayList<>();
                urls.add(orderDetail.getPay_voucher());
                Intent voucherIntent = new Intent(this, BannerViewActivity.class);
                voucherIntent.putStringArrayListExtra("banner_url_list", urls);
                voucherIntent.putExtra("banner_position", 0);
                startActivity(voucherIntent);
                break;
        }
    }

    /**
     * A shipped order changes the list too, so the result is passed on and the detail reloaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The list that opened this screen with code 1 reloads on RESULT_OK, so the shipped
            // order is refreshed there too.
            setResult(RESULT_OK);
            // Reloads the order in place; showOrderDetail then updates the state-dependent
            // shipping button.
            loadData();
        }
    }
}
