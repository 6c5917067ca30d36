/*
 * Shows the products of one order as a nested list, each row with an image, a name, a price with a
 * currency prefix and a quantity with a multiplication prefix. Every row uses the same layout, and
 * each row has a bottom line that is hidden on the last row.
 */
package com.pribero.boqueen.ui.order.product.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ProductInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.util.GlideOptions;

/**
 * 商品订单的商品Adapter
 */
public class OrderProductAdapter extends RecyclerArrayAdapter<ProductInfo.ProductDetail> {

    public OrderProductAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ProductItemViewHolder(parent, R.layout.layout_product);
    }

    /**
     * ProductItemViewHolder是产品订单的Item视图
     */
    private class ProductItemViewHolder extends BaseViewHolder<ProductInfo.ProductDetail> {

        /**
         * These run as field initializers, which Java executes after the super constructor
         * returns, so findView sees whatever that constructor set up.
         */
        RoundedImageView productPic = findView(R.id.product_pic);
        TextView productName = findView(R.id.product_name);
        TextView productPrice = findView(R.id.product_price);
        TextView productNumber = findView(R.id.product_number);
        View bottomLine = findView(R.id.bottom_line);

        //构造方法
        public ProductItemViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        /**
         * With three products, the row at position 2 equals getCount() minus 1 and loses its
         * bottom line, while positions 0 and 1 keep theirs; the image shows a default icon as its
         * placeholder.
         */
        @Override
        public void bindData(ProductInfo.ProductDetail productDetail) {
            //最后一个条目不显示底部灰线
            bottomLine.setVisibility(getAdapterPosition() == getCount() - 1 ? View.GONE : View.VISIBLE);

            //商品图片
            Glide.with(getContext())
                    .load(productDetail.getThumbimage())
                    .apply(GlideOptions.withPlaceholder(R.mipmap.default_product_icon))
                    .into(productPic);
            //商品名称
            productName.setText(productDetail.getGoods_name());
            //商品价格
            productPrice.setText("￥" + productDetail.getGoods_price());
            //商品数量
            productNumber.setText("×" + productDetail.getNumber());
        }
    }
}
