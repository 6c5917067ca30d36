/*
 * Shows the products of one replenishment order as rows with a thumbnail, name, price and
 * quantity. onCreateItemViewHolder creates a ProductViewHolder, which looks up its views once in
 * its constructor. bindData then fills them for each item and hides the divider on the final row.
 */
package com.pribero.boqueen.ui.replenish.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ReplenishOrder;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.util.GlideOptions;

public class ReplenishOrderProductAdapter extends RecyclerArrayAdapter<ReplenishOrder.OrderProductInfo> {

    public ReplenishOrderProductAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ProductViewHolder(parent, R.layout.layout_replenish_order_product);
    }

    private class ProductViewHolder extends BaseViewHolder<ReplenishOrder.OrderProductInfo> {

        RoundedImageView productPic;
        TextView productName;
        TextView productPrice;
        TextView productNumber;
        View bottomLine;

        private ProductViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            productPic = findView(R.id.product_pic);
            productName = findView(R.id.product_name);
            productPrice = findView(R.id.product_price);
            productNumber = findView(R.id.product_number);
            bottomLine = findView(R.id.bottom_line);
        }

        @Override
        public void bindData(ReplenishOrder.OrderProductInfo data) {
            // The divider is hidden only on the last row. For example, with 3 items the row at
            // position 2 hides it and positions 0 and 1 show it.
            bottomLine.setVisibility(getAdapterPosition() == getCount() - 1 ? View.GONE : View.VISIBLE);
            // Loads the thumbnail into the rounded image view, using the project's GlideOptions
            // placeholder set to the default product icon.
            Glide.with(getContext()).load(data.getThumbimage())
                    .apply(GlideOptions.withPlaceholder(R.mipmap.default_product_icon))
                    .into(productPic);
            productName.setText(data.getGoods_name());
            // Adds the yen sign and the multiplication sign to the raw values. For example, a
            // price of "12.50" and a number of 3 show as "￥12.50" and "×3".
            productPrice.setText("￥" + data.getGoods_price());
            productNumber.setText("×" + data.getNumber());
        }
    }
}
