/*
 * Lists replenishment order products in a RecyclerView. Every position uses one row layout. Its
 * holder finds the row's views once when it is created and then fills them from one product record
 * each time it is bound.
 */
package com.pribero.boqueen.ui.replenish.affirm;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ReplenishProductInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.util.GlideOptions;

public class ReplenishProductAdapter extends RecyclerArrayAdapter<ReplenishProductInfo> {

    public ReplenishProductAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row is built from layout_replenish_order_product.
        return new ProductViewHolder(parent, R.layout.layout_replenish_order_product);
    }

    private class ProductViewHolder extends BaseViewHolder<ReplenishProductInfo> {

        RoundedImageView productPic;
        TextView productName, productPrice, productNumber;
        View bottomLine;

        /**
         * Views are looked up once here and reused each time a recycled holder is bound to a new
         * product.
         */
        private ProductViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            productPic = findView(R.id.product_pic);
            productName = findView(R.id.product_name);
            productPrice = findView(R.id.product_price);
            productNumber = findView(R.id.product_number);
            bottomLine = findView(R.id.bottom_line);
        }

        @Override
        public void bindData(ReplenishProductInfo data) {
            // the last item has no divider below it
            bottomLine.setVisibility(getAdapterPosition() == getCount() - 1 ? View.GONE : View.VISIBLE);
            // The image loads asynchronously into productPic, and the placeholder option covers
            // the time before it arrives.
            Glide.with(getContext()).load(data.getThumbimage()).apply(GlideOptions.withPlaceholder(R.mipmap
                    .default_product_icon)).into(productPic);
            productName.setText(data.getGoods_name());
            // The price and quantity are shown exactly as stored, each with a prefix. For example,
            // price 12.5 and number 3 display as ￥12.5 and ×3.
            productPrice.setText("￥" + data.getPrice());
            productNumber.setText("×" + data.getNumber());
        }
    }
}
