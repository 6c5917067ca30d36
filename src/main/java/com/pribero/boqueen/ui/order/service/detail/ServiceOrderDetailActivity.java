/*
 * Shows one service order, its payment voucher and, once the order is paid, the uses left of each
 * service. initViews reads the order token and sets up two lists. The first shows the ordered
 * services, and the second shows the uses left and sends its taps to useService. loadData asks the
 * presenter for the order, and showOrderDetail fills the screen, stores the order and fills the
 * uses list only for paid states. A service with uses left opens ServiceNumberActivity with code
 * 1, and its RESULT_OK reloads the order so the new count shows.
 */
package com.pribero.boqueen.ui.order.service.detail;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ServiceOrderDetail;
import com.pribero.boqueen.bean.ServiceProject;
import com.pribero.boqueen.ui.base.improve.IBaseDetailActivity;
import com.pribero.boqueen.ui.order.service.adapter.OrderServiceAdapter;
import com.pribero.boqueen.ui.order.service.detail.adapter.ServiceNumberAdapter;
import com.pribero.boqueen.ui.order.service.number.ServiceNumberActivity;
import com.pribero.boqueen.ui.order.service.record.ServiceOrderRecordActivity;
import com.pribero.boqueen.ui.preview.BannerViewActivity;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.ThemeHeaderView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务订单详情, for the order given by the "order_token" extra. A paid order lists the uses left of
 * each service; tapping one with uses left opens ServiceNumberActivity to use it.
 */
public class ServiceOrderDetailActivity extends IBaseDetailActivity<OrderDetailContract.Presenter>
        implements OrderDetailContract.View {

    /**
     * initViews dereferences these views without assigning them, so they must already be bound to
     * the layout when it runs.
     */
    ThemeHeaderView themeHeader;
    RecyclerView serviceRecycler;
    TextView serviceTotalNumber;
    TextView serviceTotalPrice;
    TextView orderRemark;
    RecyclerView serviceInfoRecycler;
    LinearLayout orderServiceInfo;
    TextView orderNumber;
    TextView orderTime;
    TextView orderBookTime;
    TextView orderBookName;
    TextView orderBookPhone;
    TextView voucherBanner;

    private String orderToken;
    private OrderServiceAdapter serviceAdapter;
    private ServiceNumberAdapter numberAdapter;
    /**
     * Null until the first successful showOrderDetail; only the voucher click needs it, while the
     * service record only needs orderToken.
     */
    private ServiceOrderDetail.OrderDetail orderDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_order_detail;
    }

    @Override
    public void attachPresenter(OrderDetailContract.Presenter presenter) {
        if (presenter == null) this.presenter = new OrderDetailPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Read once and passed on to the use screen and the record screen as their "order_token"
        // extra.
        orderToken = getIntent().getStringExtra("order_token");
        themeHeader.setOnBackClickListener(this::finish);

        serviceRecycler.setNestedScrollingEnabled(false);
        serviceRecycler.setLayoutManager(new LinearLayoutManager(this));
        serviceAdapter = new OrderServiceAdapter(this);
        serviceRecycler.setAdapter(serviceAdapter);

        serviceInfoRecycler.setNestedScrollingEnabled(false);
        serviceInfoRecycler.setLayoutManager(new LinearLayoutManager(this));
        numberAdapter = new ServiceNumberAdapter(this);
        serviceInfoRecycler.setAdapter(numberAdapter);
        // Taps on the uses list arrive as adapter positions; useService reads the item back from
        // numberAdapter.
        numberAdapter.setOnItemClickListener(this::useService);
    }

    @Override
    public void loadData() {
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", getCachedUserToken());
            object.put("ordertoken", orderToken);
            // The body is {"store_token": cached token, "ordertoken": orderToken}; the presenter
            // answers through showOrderDetail.
            presenter.requestOrderDetail(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showOrderDetail(ServiceOrderDetail data) {
        multipleStatusView.a();
        // A missing body or order leaves the screen as it was, and orderDetail keeps its previous
        // value.
        if (data == null || data.getList() == null) return;
        ServiceOrderDetail.OrderDetail detail = data.getList();
        orderDetail = detail;

        // Cleared first because a reload after a use calls this again; without it every service
        // would be listed twice.
        serviceAdapter.clear();
        serviceAdapter.addAll(detail.getGoods_list());
        // With 3 goods entries reported as total_num 3 this reads 共3项服务.
        serviceTotalNumber.setText("共" + detail.getTotal_num() + "项服务");
        serviceTotalPrice.setText("合计：￥" + detail.getOrder_amount());
        orderNumber.setText("订单编号：" + detail.getOrderno());
        orderTime.setText("下单时间：" + detail.getCreate_time());
        // Booking time, name, phone and remark fall back to "" so a missing value shows an empty
        // label.
        orderBookTime.setText("预约时间：" + (detail.getBooking_time() == null ? "" : detail.getBooking_time()));
        orderBookName.setText("预约人：" + (detail.getUser_name() == null ? "" : detail.getUser_name()));
        orderBookPhone.setText("联系电话：" + (detail.getMobile() == null ? "" : detail.getMobile()));
        orderRemark.setText("备注：" + (detail.getRemark() == null ? "" : detail.getRemark()));
        voucherBanner.setVisibility(TextUtils.isEmpty(detail.getPay_voucher()) ? View.GONE : View.VISIBLE);

        // Uses left and the service record only exist once the order is paid: 2 待使用, 4 已使用.
        boolean paid = TextUtils.equals(detail.getOrderstate(), "2") || TextUtils.equals(detail.getOrderstate(), "4");
        // Hides both the uses list and the record entry for states other than "2" and "4".
        orderServiceInfo.setVisibility(paid ? View.VISIBLE : View.GONE);
        // Cleared even when unpaid, so a state change on reload never leaves stale use counts.
        numberAdapter.clear();
        // The same goods list feeds both adapters; only the paid case lets useService be reached.
        if (paid) numberAdapter.addAll(detail.getGoods_list());
    }

    private void useService(int position) {
        // The item comes from numberAdapter, which is non-empty only for paid orders, so any tap
        // belongs to one.
        ServiceProject.ServiceInfo info = numberAdapter.getItem(position);
        // The count arrives as a string; for example "3" gives 3 and a missing or malformed value
        // gives 0.
        int balance = parseCount(info.getBalance_service_num());
        // A count of 0 or less shows a message and opens nothing, so the use screen always
        // receives a positive balance.
        if (balance <= 0) {
            showMessage("该服务次数已用完");
            return;
        }
        Intent intent = new Intent(this, ServiceNumberActivity.class);
        intent.putExtra("order_token", orderToken);
        intent.putExtra("service_token", info.getShoptoken());
        // Passed as an int so ServiceNumberActivity gets the parsed count, not the raw string.
        intent.putExtra("balance_number", balance);
        // Code 1 is matched in onActivityResult below.
        startActivityForResult(intent, 1);
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, empty or non-numeric text, so all of
     * these become 0, which useService treats as no uses left.
     */
    private static int parseCount(String count) {
        try {
            return Integer.parseInt(count);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.enter_voucher_banner:
                // The voucher URL comes from the stored order, so before the first load this click
                // does nothing.
                if (orderDetail == null) return;
                ArrayList<String> urls = new ArrayList<>();
                urls.add(orderDetail.getPay_voucher());
                Intent voucherIntent = new Intent(this, BannerViewActivity.class);
                voucherIntent.putStringArrayListExtra("banner_url_list", urls);
                voucherIntent.putExtra("banner_position", 0);
                startActivity(voucherIntent);
                break;
            case R.id.enter_service_record:
                // Needs only the token from the intent, so it works even before the order has
                // loaded.
                Intent recordIntent = new Intent(this, ServiceOrderRecordActivity.class);
                recordIntent.putExtra("order_token", orderToken);
                startActivity(recordIntent);
                break;
        }
    }

    /**
     * A use of the service changes the uses left, so the detail is loaded again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Reloads in place; showOrderDetail refills both lists with the new counts.
            loadData();
        }
    }
}
