/*
 * Shows a list of mall orders. Each row has a status label, an action button, a nested list of its
 * goods and a count-and-total line. Tapping the row or any of its goods opens the order detail
 * screen, and the action button either opens payment or asks to confirm receipt. All three start
 * activities through the fragment with request code 1, so results return to the fragment.
 * Confirming receipt builds a JSON body and hands it to the presenter, and ReceiptSubscriber
 * reports success to the view.
 */
package com.pribero.boqueen.ui.mall.order.status.tree;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.MallOrder;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.mall.order.status.detail.MallOrderDetailActivity;
import com.pribero.boqueen.ui.mall.pay.MallOrderPayActivity;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单状态适配器
 */
public class MallOrderStateAdapter extends RecyclerArrayAdapter<MallOrder.ListBean> implements RecyclerArrayAdapter.OnItemClickListener {

    private MallOrderStatusContract.Presenter presenter;

    /**
     * Supplies the activity context, receives the activity results and shows the loading
     * indicator.
     */
    private MallOrderFragment fragment;
    /**
     * One confirmation dialog shared by all rows, created on first use.
     */
    private SureCancelDialog confirmDialog;
    /**
     * Sent as "store_token" with every confirm-receipt request.
     */
    private String storeToken;

    public MallOrderStateAdapter(MallOrderFragment fragment,
                                 MallOrderStatusContract.Presenter presenter,
                                 String storeToken) {
        super(fragment.getActivity());
        this.fragment = fragment;
        this.presenter = presenter;
        this.storeToken = storeToken;
        // The adapter is its own row click listener, so row taps land in onItemClick below.
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(int position) {
        // A tap on the whole order opens the mall order detail screen, as a tap on a goods line
        // does.
        Intent intent = new Intent(fragment.getActivity(), MallOrderDetailActivity.class);
        // The detail screen gets only the order token; request code 1 matches the pay and
        // goods-tap launches.
        intent.putExtra("order_token", getItem(position).getOrdertoken());
        fragment.startActivityForResult(intent, 1);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(parent, R.layout.layout_replenish_order_state);
    }

    private class OrderViewHolder extends BaseViewHolder<MallOrder.ListBean> {

        TextView statusInfo;
        TextView status;
        RecyclerView productRecycler;
        TextView price;
        TextView operate;

        private OrderViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            statusInfo = findView(R.id.order_status_info);
            status = findView(R.id.order_status);
            productRecycler = findView(R.id.product_recycler);
            price = findView(R.id.order_price);
            operate = findView(R.id.order_operate);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(final MallOrder.ListBean data) {
            // For example, 3 items totalling 59.90 read "共3件商品  合计：￥ 59.90".
            price.setText("共" + data.getTotal_num() + "件商品  合计：￥ " + data.getOrder_amount());

            // Each bind installs a new layout manager and product adapter, so a recycled holder
            // drops the goods of the order it showed before.
            productRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            RecyclerArrayAdapter adapter = new MallOrderProductAdapter(getContext());
            productRecycler.setAdapter(adapter);
            adapter.addAll(data.getGoods_list());
            // Tapping a goods line opens the same detail screen as tapping the row, using the
            // token of the order bound here.
            adapter.setOnItemClickListener(position -> {
                Intent intent = new Intent(fragment.getActivity(), MallOrderDetailActivity.class);
                intent.putExtra("order_token", data.getOrdertoken());
                fragment.startActivityForResult(intent, 1);
            });

            // Status codes are compared as strings. "1" and "3" get buttons that act on click, "2"
            // and "5" get dark-text buttons with no action, and "4" hides the button.
            switch (data.getOrderstate()) {
                case "1":
                    // 待支付
                    status.setText("待支付");
                    status.setTextColor(ContextCompat.getColor(getContext(), R.color.red_text));
                    if (TextUtils.equals(data.getOrderstate(), "1")) {
                        operate.setVisibility(View.VISIBLE);
                        operate.setText("去付款");
                        operate.setTextColor(ContextCompat.getColor(getContext(), R.color.red_text));
                        operate.setBackgroundResource(R.drawable.bound_red_13);
                    } else {
                        operate.setVisibility(View.GONE);
                    }
                    break;
                case "2":
                    // 待发货
                    status.setText("待发货");
                    status.setTextColor(ContextCompat.getColor(getContext(), R.color.red_text));
                    operate.setVisibility(View.VISIBLE);
                    operate.setText("等待发货");
                    operate.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_text));
                    operate.setBackgroundResource(R.drawable.bound_32_13);
                    break;
                case "3":
                    // 配送中
                    status.setText("配送中");
                    status.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_text));
                    operate.setVisibility(View.VISIBLE);
                    operate.setText("确认收货");
                    operate.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_text));
                    operate.setBackgroundResource(R.drawable.bound_32_13);
                    break;
                case "4":
                    // 已完成
                    status.setText("已完成");
                    status.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_text));
                    operate.setVisibility(View.GONE);
                    break;
                case "5":
                    // 已取消
                    status.setText("已取消");
                    status.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_text));
                    operate.setVisibility(View.VISIBLE);
                    operate.setText("交易取消");
                    operate.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_text));
                    operate.setBackgroundResource(R.drawable.bound_32_13);
                    break;
                default:
                    break;
            }
            // The listener reads the order state at click time, not at bind time. Only "1" (open
            // payment) and "3" (confirm receipt) do anything; every other state falls to default.
            operate.setOnClickListener(v -> {
                switch (data.getOrderstate()) {
                    case "1":// 待支付
                        if (TextUtils.equals(data.getOrderstate(), "1")) {
                            Intent intent = new Intent(fragment.getActivity(), MallOrderPayActivity.class);
                            intent.putExtra("order_token", data.getOrdertoken());
                            intent.putExtra("order_money", data.getOrder_amount());
                            fragment.startActivityForResult(intent, 1);
                        }
                        break;
                    case "3":
                        // 配送中
                        confirmReceipt(data.getOrdertoken());
                        break;
                    default:
                        break;
                }
            });
        }

        private void confirmReceipt(String orderToken) {
            // The dialog is built once and reused, and each call replaces its sure listener, so
            // confirming always acts on the order tapped last.
            if (confirmDialog == null) {
                confirmDialog = new SureCancelDialog(getContext());
            }
            confirmDialog.show();
            confirmDialog.setContentTitle("是否确认收货？");
            // On confirm, a loading indicator appears and a body with "store_token" and
            // "ordertoken" goes to presenter.confirmReceive. Success reaches the view as
            // onReceiptSuccess through ReceiptSubscriber.
            confirmDialog.setOnSureListener(() -> {
                fragment.showLoading("提交中...");
                JSONObject object = new JSONObject();
                try {
                    object.put("store_token", storeToken);
                    object.put("ordertoken", orderToken);
                    presenter.confirmReceive(NetUtils.toRequestBody(object));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        }
    }
}
