/*
 * Binds each order to a card showing totals, the order number, a status label, a nested product
 * list and one action button whose look and behaviour depend on the order state. Tapping a card,
 * or any product in it, opens the order detail screen. The action button either opens the shipping
 * screen or the logistics web page. The detail and shipping screens are started through the owning
 * fragment with request code 1, so their results return to that fragment.
 */
package com.pribero.boqueen.ui.order.product.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ProductInfo;
import com.pribero.boqueen.bean.ProductOrder;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.order.product.ProductOrderFragment;
import com.pribero.boqueen.ui.order.product.detail.ProductOrderDetailActivity;
import com.pribero.boqueen.ui.order.product.send.SendProductActivity;
import com.pribero.boqueen.ui.web.DetailWebActivity;

/**
 * 订单的Adapter类.
 */
public class ProductOrderAdapter extends RecyclerArrayAdapter<ProductOrder.ProductOrderInfo>
        implements RecyclerArrayAdapter.OnItemClickListener {

    /**
     * The owning fragment, used to start screens for a result so that the result reaches it.
     */
    private ProductOrderFragment fragment;

    /**
     * Registers itself as the item click listener, so a tap on a whole card ends in openDetail.
     */
    public ProductOrderAdapter(Context context, ProductOrderFragment productOrderFragment) {
        super(context);
        fragment = productOrderFragment;
        //设置整个Item的点击监听
        setOnItemClickListener(this);
    }

    /**
     * Sends the token and the raw state string of the order at this position; the position must be
     * a valid index in this adapter.
     */
    final void openDetail(int position) {
        Intent intent = new Intent(getContext(), ProductOrderDetailActivity.class);
        //传递令牌
        intent.putExtra("order_token", getItem(position).getOrdertoken());
        //传递订单状态
        intent.putExtra("order_status", getItem(position).getOrderstate());
        fragment.startActivityForResult(intent, 1);
    }

    @Override
    public void onItemClick(int position) {
        openDetail(position);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(parent, R.layout.layout_product_order);
    }

    /**
     * A card for one order; each bind replaces the nested adapter and both listeners, so a
     * recycled holder always acts on the order it currently shows.
     */
    class OrderViewHolder extends BaseViewHolder<ProductOrder.ProductOrderInfo> {

        TextView orderInfoText = findView(R.id.order_status_info);
        //订单状态
        TextView orderStatusText = findView(R.id.order_status);
        RecyclerView productRecycler = findView(R.id.product_recycler);
        TextView orderPriceText = findView(R.id.order_price);
        //订单操作按钮
        TextView actionButton = findView(R.id.service_order_handle);

        //构造方法
        private OrderViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        //外部Adapter，供条目点击监听使用
        ProductOrderAdapter getOuterAdapter() {
            return ProductOrderAdapter.this;
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void bindData(ProductOrder.ProductOrderInfo productOrderInfo) {
            //总价
            orderPriceText.setText("共" + productOrderInfo.getTotal_num() + "件商品，合计：￥" + productOrderInfo.getOrder_amount());
            //订单号
            orderInfoText.setText("订单编号：" + productOrderInfo.getOrderno());
            //订单状态，按照status来显示,1：待付款,2：待发货   3：已发货     4：已完成  5：已取消
            int status = -1;
            // Maps the state strings "1" to "5" onto 0 to 4; any other string leaves -1 and takes
            // the default branch, which labels the order completed and hides the button. The state
            // must not be null, since a switch on a null String throws NullPointerException.
            switch (productOrderInfo.getOrderstate()) {
                case "1":
                    status = 0;
                    break;
                case "2":
                    status = 1;
                    break;
                case "3":
                    status = 2;
                    break;
                case "4":
                    status = 3;
                    break;
                case "5":
                    status = 4;
                    break;
            }
            // For example, state "2" becomes 1 and shows the ship-now button in the theme text
            // colour, while state "5" becomes 4 and hides the button.
            switch (status) {
                //待付款
                case 0:
                    orderStatusText.setText("待付款");
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setText("等待买家支付");
                    actionButton.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_text));
                    actionButton.setBackgroundResource(R.drawable.bound_32_13);
                    break;
                case 1:
                    orderStatusText.setText("待发货");
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setText("立即发货");
                    actionButton.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_text));
                    actionButton.setBackgroundResource(R.drawable.bound_d6_13);
                    break;
                case 2:
                    orderStatusText.setText("已发货");
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setText("查看物流");
                    actionButton.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_text));
                    actionButton.setBackgroundResource(R.drawable.bound_32_13);
                    break;
                case 3:
                    orderStatusText.setText("已完成");
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setText("交易成功");
                    actionButton.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_text));
                    actionButton.setBackgroundResource(R.drawable.bound_32_13);
                    break;
                case 4:
                    orderStatusText.setText("已取消");
                    actionButton.setVisibility(View.GONE);
                    break;
                default:
                    orderStatusText.setText("已完成");
                    actionButton.setVisibility(View.GONE);
                    break;
            }

            // A new layout manager and product adapter are created on every bind, so products from
            // an order shown earlier never linger in a recycled card.
            productRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            //商品订单的商品Adapter
            RecyclerArrayAdapter<ProductInfo.ProductDetail> adapter = new OrderProductAdapter(getContext());
            productRecycler.setAdapter(adapter);
            adapter.addAll(productOrderInfo.getGoods_list());
            //设置条目的点击监听
            adapter.setOnItemClickListener(new OrderItemClickListener(this));

            //设置操作按钮的点击监听
            actionButton.setOnClickListener(new OrderActionClickListener(this, productOrderInfo));
        }

        /**
         * Only states "2" and "3" do anything: "2" opens the shipping screen with the token, a
         * consignee line, and an address made by joining province, city, area and street with no
         * separators; "3" opens the web screen with the express link. Other states, including
         * those whose button is visible, ignore the click. TextUtils.equals accepts a null state
         * here without throwing.
         */
        final void handleOrderAction(ProductOrder.ProductOrderInfo productOrderInfo) {
            //准备发货，通过令牌传参(1，要发货的id)   2，收货的姓名，电话，地址
            if (TextUtils.equals(productOrderInfo.getOrderstate(), "2")) {
                //立即发货
                Intent intent = new Intent(fragment.getActivity(), SendProductActivity.class);
                Bundle bundle = new Bundle();
                //1
                bundle.putString("order_token", productOrderInfo.getOrdertoken());
                //2
                bundle.putString("consignee_info", "收货人：" + productOrderInfo.getConsignee() + "       " + productOrderInfo.getMobile());
                bundle.putString("address_info", "收货地址：" + productOrderInfo.getProvince() + productOrderInfo.getCity() + productOrderInfo.getAreas() + productOrderInfo.getAddress());
                intent.putExtras(bundle);
                // Started through the fragment with request code 1, like the detail screen.
                fragment.startActivityForResult(intent, 1);
            } else if (TextUtils.equals(productOrderInfo.getOrderstate(), "3")) {
                //查看物流
                Intent intent = new Intent(getContext(), DetailWebActivity.class);
                intent.putExtra("detail_type", "8");
                intent.putExtra("web_url", productOrderInfo.getExpress_link());
                // The logistics page is started from the context without a result, unlike the
                // shipping screen.
                getContext().startActivity(intent);
            }
        }

    }
}
