/*
 * Lists the products of an order confirmation, each row showing thumbnail, name, price and
 * quantity; the confirm screen fills it by appending the products from its confirm reply.
 */
package com.pribero.boqueen.ui.mall.order;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.OrderConfirm;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.util.GlideOptions;

/**
 * 订单详情adapter
 */

public class OrderProductAdapter extends RecyclerArrayAdapter<OrderConfirm.ProductsListBean> {
    public OrderProductAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Every row uses layout_order_product regardless of view type.
        return new OrderProductViewHolder(parent,R.layout.layout_order_product);
    }

    /**
     * Binds only the picture, name, price and number views; the other views found here are left as
     * the layout sets them.
     */
    private class OrderProductViewHolder extends BaseViewHolder<OrderConfirm.ProductsListBean>{
        ImageView selectIcon=findView(R.id.select_icon);
        RoundedImageView picView=findView(R.id.product_pic);
        TextView nameView=findView(R.id.product_name);
        TextView priceView=findView(R.id.product_price);
        ImageView reduceIcon=findView(R.id.product_reduce);
        TextView numberView=findView(R.id.product_number);
        ImageView addIcon=findView(R.id.product_add);
        TextView authorizeStatusView=findView(R.id.authorize_status);
        View lineView=findView(R.id.line);
        private OrderProductViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
            super(parent, layoutId);
        }
        @Override
        public void bindData(OrderConfirm.ProductsListBean data) {
            // The product placeholder shows while the thumbnail loads.
            Glide.with(getContext())
                    .load(data.getThumbimage())
                    .apply(GlideOptions.withPlaceholder(R.mipmap.default_product_icon))
                    .into(picView);
            nameView.setText(data.getGoods_name());
            // Price and quantity get fixed prefixes, e.g. a goods_price of 25 and a number of 2
            // show as ￥25 and X2.
            priceView.setText("￥"+data.getGoods_price());
            numberView.setText("X"+data.getNumber());
        }
    }
}
