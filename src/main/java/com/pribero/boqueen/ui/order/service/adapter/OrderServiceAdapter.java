/*
 * Lists the service items of one order, one row each with image, name, quantity, brief and price,
 * plus an optional remaining-uses line. ServiceOrderAdapter builds one per order row with the
 * one-argument constructor, so that line stays hidden there; the two-argument form lets a caller
 * show it.
 */
package com.pribero.boqueen.ui.order.service.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ServiceProject;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.util.GlideOptions;

public class OrderServiceAdapter extends RecyclerArrayAdapter<ServiceProject.ServiceInfo> {

    /**
     * Fixed at construction; the one-argument constructor leaves it false, so every row hides the
     * remaining-uses text.
     */
    private boolean showBalance;

    public OrderServiceAdapter(Context context, boolean showBalance) {
        super(context);
        this.showBalance = showBalance;
    }

    public OrderServiceAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int type) {
        return new ServiceItemHolder(parent, R.layout.layout_service);
    }

    private class ServiceItemHolder extends BaseViewHolder<ServiceProject.ServiceInfo> {

        /**
         * Field initializers run after the super constructor returns, so these lookups happen once
         * per holder against the layout given to it.
         */
        RoundedImageView banner = findView(R.id.service_banner);
        TextView name = findView(R.id.service_name);
        TextView number = findView(R.id.service_number);
        TextView desc = findView(R.id.service_desc);
        TextView price = findView(R.id.service_price);
        TextView balanceInfo = findView(R.id.service_balance_info);
        View bottomLine = findView(R.id.bottom_line);

        private ServiceItemHolder(ViewGroup parent, int layoutID) {
            super(parent, layoutID);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(ServiceProject.ServiceInfo info) {
            balanceInfo.setVisibility(showBalance ? View.VISIBLE : View.GONE);
            // 最后一个item底部线隐藏
            bottomLine.setVisibility(getAdapterPosition() == getCount() - 1 ? View.GONE : View.VISIBLE);
            // 设置剩余次数
            String info1 = "剩" + info.getBalance_service_num() + "次/共" + info.getService_num() + "次";
            // For a balance of 2 and a total of 5 the text reads 剩2次/共5次; it is set even while the
            // line is hidden.
            balanceInfo.setText(info1);
            // Glide loads the list image URL asynchronously into the rounded banner using the
            // shared rec banner options.
            Glide.with(getContext())
                    .load(info.getList_img_url())
                    .apply(GlideOptions.getRecBannerOptions())
                    .into(banner);
            name.setText(info.getItem_name());
            // Quantity 3 shows as ×3, and the price gets a ￥ prefix.
            number.setText("×" + info.getNumber());
            desc.setText(info.getItem_brief());
            price.setText("￥" + info.getGoods_price());
        }
    }
}
