package com.pribero.boqueen.ui.user.message.booking;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.MessageInfo;
import com.pribero.boqueen.bean.TipNumber;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.order.service.detail.ServiceOrderDetailActivity;
import com.pribero.boqueen.ui.user.message.MessageContract;
import com.pribero.boqueen.ui.user.message.MessageRemindPresenter;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.DetailLoadingLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class BookingNoticeActivity extends IBaseActivity<MessageContract.Model> implements MessageContract.View, RecyclerArrayAdapter.OnItemClickListener {

    @BindView(R.id.booking_notice_recycler)
    RecyclerView bookingNoticeRecycler;
    @BindView(R.id.load_layout)
    DetailLoadingLayout loadLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private BookingNoticeAdapter adapter;

    private String storeId;
    int page = 1;
    boolean isRefresh;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_booking_notice;
    }

    @Override
    protected void showLoadError(String errorMsg) {
        refreshLayout.a();
        refreshLayout.d();
        loadLayout.showErrorLayout(new RetryClickListener(this));
    }

    final void loadPage() {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("store_id", storeId);
            jsonParams.put("type", "2");
            jsonParams.put("page", page);
            super.presenter.loadBookingList(NetUtils.toRequestBody(jsonParams));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    final void refreshData(){
        page = 1;
        isRefresh = true;
        loadPage();
    }

    @Override
    protected void initData() {
        storeId = getCachedUserId();
        loadPage();

        refreshLayout.setOnRefreshLoadMoreListener(new BookingRefreshListener(this));
    }

    @Override
    protected void initViews() {
        super.initViews();
        bookingNoticeRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BookingNoticeAdapter(this);
        bookingNoticeRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(int position) {
        Intent bookingDetailIntent = new Intent(BookingNoticeActivity.this, ServiceOrderDetailActivity.class);
        bookingDetailIntent.putExtra("order_token", adapter.getItem(position).getType_value());
        bookingDetailIntent.putExtra("order_status",adapter.getItem(position).getOrderstate());
        startActivity(bookingDetailIntent);
    }

    @Override
    public void attachPresenter(MessageContract.Model presenter) {
        if (presenter == null) {
            super.presenter = new MessageRemindPresenter(this);
        }
    }

    @Override
    public void showTipNumber(TipNumber tipNumber) {

    }

    @Override
    public void showMessageInfo(MessageInfo messageInfo) {
        refreshLayout.a();
        refreshLayout.d();

        loadLayout.showContentLayout();
        if(isRefresh)
            adapter.clear();

        adapter.addAll(messageInfo.getMessage_list());
        refreshLayout.a(messageInfo.getPage_count() <= page);
        if (adapter.getCount() == 0) {
            loadLayout.showEmptyMessageWithIcon("还没有什么预约订单呢！", R.mipmap.empty_record_icon);
        }
    }
}
