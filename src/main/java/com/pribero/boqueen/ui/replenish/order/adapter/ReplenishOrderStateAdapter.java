/*
 * Lists replenishment orders as cards, each with a status label, a nested product list, a totals
 * line and one action button. The button's text and visibility depend on the order state and on
 * userType. Tapping a card or one of its product rows opens the detail screen, started from the
 * fragment with request code 1. The action button opens the pay screen, submits a verification
 * through presenter.loadOrderTip, or, in state "3", asks for confirmation before calling
 * presenter.confirmOrder. Both network paths first show the fragment's loading indicator and send
 * a JSON body built from storeToken and the order token.
 */
package com.pribero.boqueen.ui.replenish.order.adapter;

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
import com.pribero.boqueen.bean.ReplenishOrder;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.replenish.order.ReplenishOrderContract;
import com.pribero.boqueen.ui.replenish.order.ReplenishOrderFragment;
import com.pribero.boqueen.ui.replenish.order.detail.ReplenishOrderDetailActivity;
import com.pribero.boqueen.ui.replenish.pay.ReplenishOrderPayActivity;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The adapter acts as its own item click listener, so a tap anywhere on a card goes to
 * onItemClick.
 */
public class ReplenishOrderStateAdapter extends RecyclerArrayAdapter<ReplenishOrder.OrderStateInfo>
        implements RecyclerArrayAdapter.OnItemClickListener {

    private ReplenishOrderFragment fragment;
    private ReplenishOrderContract.Presenter presenter;
    /**
     * The dialog is created on first use and then shared by every row holder of this adapter.
     */
    private SureCancelDialog confirmDialog;
    /**
     * userType is fixed for the adapter's lifetime. It is compared against "1" and "2" in bindData
     * and in the click handling.
     */
    private String userType;
    /**
     * storeToken is sent as "store_token" in both the verification and the confirm-receipt request
     * bodies.
     */
    private String storeToken;

    public ReplenishOrderStateAdapter(ReplenishOrderFragment fragment, ReplenishOrderContract.Presenter presenter, String userType, String storeToken) {
        super(fragment.getActivity());
        this.fragment = fragment;
        this.presenter = presenter;
        this.userType = userType;
        this.storeToken = storeToken;
        // Registering here sends card taps to onItemClick without the fragment having to wire a
        // listener.
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(fragment.getActivity(), ReplenishOrderDetailActivity.class);
        intent.putExtra("order_token", getItem(position).getOrdertoken());
        // The activity is started from the fragment rather than its activity, so the result with
        // request code 1 is delivered to the fragment.
        fragment.startActivityForResult(intent, 1);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new StateViewHolder(parent, R.layout.layout_replenish_order_state);
    }

    private class StateViewHolder extends BaseViewHolder<ReplenishOrder.OrderStateInfo> {

        TextView statusInfo;
        TextView status;
        RecyclerView productRecycler;
        TextView price;
        TextView operate;

        private StateViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            statusInfo = findView(R.id.order_status_info);
            status = findView(R.id.order_status);
            productRecycler = findView(R.id.product_recycler);
            price = findView(R.id.order_price);
            operate = findView(R.id.order_operate);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(ReplenishOrder.OrderStateInfo data) {
            // Only userType "2" fills in the agent and real-name line. Every row takes the same
            // branch, because userType does not change.
            if (TextUtils.equals(userType, "2")) {
                statusInfo.setText(data.getAgent_name() + ":" + data.getRealname());
            }

            // For example, goods_num 3 and order_amount "120.00" give "共3件商品  合计：￥ 120.00".
            price.setText("共" + data.getGoods_num() + "件商品  合计：￥ " + data.getOrder_amount());

            // A new layout manager and product adapter are made on every bind. A recycled holder
            // therefore replaces the old nested list instead of appending to it.
            productRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            RecyclerArrayAdapter productAdapter = new ReplenishOrderProductAdapter(getContext());
            productRecycler.setAdapter(productAdapter);
            productAdapter.addAll(data.getExt_list());
            // The lambda captures this bind's data, so a tap on a product row opens the same
            // order's detail as a tap on the card.
            productAdapter.setOnItemClickListener(position -> {
                Intent intent = new Intent(fragment.getActivity(), ReplenishOrderDetailActivity.class);
                intent.putExtra("order_token", data.getOrdertoken());
                fragment.startActivityForResult(intent, 1);
            });


            // Order states are the strings "1" to "5". Any other value falls through to default
            // and leaves status and operate as the recycled view last had them. A null state makes
            // the String switch throw NullPointerException.
            switch (data.getOrderstate()) {
                // 待支付
                case "1":
                    status.setText("待支付");
                    status.setTextColor(ContextCompat.getColor(getContext(), R.color.red_text));
                    // For userType "1" only the pay flag matters. For other types the verify flag
                    // is checked first and the pay flag second.
                    if (TextUtils.equals(userType, "1")) {
                        if (TextUtils.equals(data.getTo_pay_display(), "1")) {
                            operate.setVisibility(View.VISIBLE);
                            operate.setText("去付款");
                            operate.setTextColor(ContextCompat.getColor(getContext(), R.color.red_text));
                            operate.setBackgroundResource(R.drawable.bound_red_13);
                        } else {
                            operate.setVisibility(View.GONE);
                        }
                    } else {
                        if (TextUtils.equals(data.getVerify_display(), "1")) {
                            operate.setVisibility(View.VISIBLE);
                            operate.setText("审核提交");
                            operate.setTextColor(ContextCompat.getColor(getContext(), R.color.red_text));
                            operate.setBackgroundResource(R.drawable.bound_red_13);
                        } else if (TextUtils.equals(data.getTo_pay_display(), "1")){
                            operate.setVisibility(View.VISIBLE);
                            operate.setText("去付款");
                            operate.setTextColor(ContextCompat.getColor(getContext(), R.color.red_text));
                            operate.setBackgroundResource(R.drawable.bound_red_13);
                        } else {
                            operate.setVisibility(View.GONE);
                        }
                    }
                    break;
                // This label is shown, but the click handler has no case for "2", so tapping it
                // does nothing; the same holds for state "5".
                case "2":
                    status.setText("待发货");
                    status.setTextColor(ContextCompat.getColor(getContext(), R.color.red_text));
                    operate.setVisibility(View.VISIBLE);
                    operate.setText("等待发货");
                    operate.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_text));
                    operate.setBackgroundResource(R.drawable.bound_32_13);
                    break;
                case "3":
                    status.setText("配送中");
                    status.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_text));
                    // Only userType "1" gets the confirm-receipt button. For other types it is
                    // GONE, so the state "3" click path is not reachable for them.
                    if (TextUtils.equals(userType, "1")) {
                        operate.setVisibility(View.VISIBLE);
                        operate.setText("确认收货");
                        operate.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_text));
                        operate.setBackgroundResource(R.drawable.bound_32_13);
                    } else {
                        operate.setVisibility(View.GONE);
                    }
                    break;
                case "4":
                    status.setText("已完成");
                    status.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_text));
                    operate.setVisibility(View.GONE);
                    break;
                case "5":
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

            // The listener is replaced on each bind and switches on the state again, so it always
            // acts on the order currently bound.
            operate.setOnClickListener(v -> {
                switch (data.getOrderstate()) {
                    // 待支付
                    case "1":
                        // Opens the pay screen when to_pay_display is "1", except that for user types
                        // other than "1" a verify_display of "1" takes precedence, as on the label.
                        if (TextUtils.equals(data.getTo_pay_display(), "1")
                                && (TextUtils.equals(userType, "1") || !TextUtils.equals(data.getVerify_display(), "1"))) {
                            Intent intent = new Intent(fragment.getActivity(), ReplenishOrderPayActivity.class);
                            intent.putExtra("order_token", data.getOrdertoken());
                            intent.putExtra("is_apply_enter", false);
                            fragment.startActivityForResult(intent, 1);
                        } else {
                            // The loading text is shown before the request is built. The order
                            // token goes both into the JSON body and as a separate argument to
                            // loadOrderTip.
                            if (TextUtils.equals(data.getVerify_display(), "1")) {
                                fragment.showLoading("提交中...");
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("store_token", storeToken);
                                    object.put("ordertoken", data.getOrdertoken());
                                    presenter.loadOrderTip(NetUtils.toRequestBody(object), data.getOrdertoken());
                                }  catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Intent intent = new Intent(fragment.getActivity(), ReplenishOrderPayActivity.class);
                                intent.putExtra("order_token", data.getOrdertoken());
                                intent.putExtra("is_apply_enter", false);
                                fragment.startActivityForResult(intent, 1);
                            }
                        }
                        break;
                    // 已发货
                    case "3":
                        showConfirmReceiveDialog(data.getOrdertoken());
                        break;
                    default:
                        break;
                }
            });
        }


        /**
         * The shared dialog gets a new sure-listener each time it is shown, so confirming acts on
         * the order token passed on the latest call.
         */
        private void showConfirmReceiveDialog(String orderToken) {
            if (confirmDialog == null) {
                confirmDialog = new SureCancelDialog(getContext());
            }
            confirmDialog.show();
            confirmDialog.setContentTitle("是否确认收货？");
            confirmDialog.setOnSureListener(() -> {
                fragment.showLoading("提交中...");
                JSONObject object = new JSONObject();
                try {
                    object.put("store_token", storeToken);
                    object.put("ordertoken", orderToken);
                    presenter.confirmOrder(NetUtils.toRequestBody(object));
                }  catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        }
    }

}
