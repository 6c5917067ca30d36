/*
 * Shows each selected product as a row with its thumbnail, name, unit price and quantity, using
 * the layout_product layout. The adapter creates the holders, and each holder finds its views once
 * and fills them from one ProductDetail in bindData.
 */
package com.pribero.boqueen.ui.billing.settle;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ProductInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.util.GlideOptions;

public class SettleProductAdapter extends RecyclerArrayAdapter<ProductInfo.ProductDetail> {

    public SettleProductAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same product holder.
        return new ProductViewHolder(parent, R.layout.layout_product);
    }

    private class ProductViewHolder extends BaseViewHolder<ProductInfo.ProductDetail> {
        RoundedImageView productPic;
        TextView productName;
        TextView productPrice;

        TextView productNumber;

        public ProductViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            // Child views are looked up once, when the holder is created, and then reused on every
            // bind.
            productPic = findView(R.id.product_pic);
            productName = findView(R.id.product_name);
            productPrice = findView(R.id.product_price);
            productNumber = findView(R.id.product_number);
        }

        @Override
        public void bindData(ProductInfo.ProductDetail data) {
            // Glide shows the default product icon until the thumbnail loads.
            Glide.with(getContext()).load(data.getThumbimage()).apply(GlideOptions.withPlaceholder(R.mipmap.default_product_icon)).into(productPic);
            productName.setText(data.getGoods_name());
            // The price string is shown exactly as received, after a currency sign and with no
            // number formatting. The quantity gets a × prefix.
            productPrice.setText("\uFFE5" + data.getGoods_price());
            productNumber.setText("×" + data.getNumber());
        }
    }
}
