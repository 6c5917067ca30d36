/*
 * Lists the goods of one mall order, one row each with thumbnail, name, price and quantity.
 * MallOrderStateAdapter creates one of these per order row and fills it from that order's goods
 * list.
 */
package com.pribero.boqueen.ui.mall.order.status.tree;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.MallOrder;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.util.GlideOptions;

/**
 * 商城订单商品列表适配器
 */
public class MallOrderProductAdapter extends RecyclerArrayAdapter<MallOrder.ListBean.GoodsListBean> {

    public MallOrderProductAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ProductViewHolder(parent, R.layout.layout_replenish_order_product);
    }

    private class ProductViewHolder extends BaseViewHolder<MallOrder.ListBean.GoodsListBean> {

        RoundedImageView picture;
        TextView name;
        TextView price;
        TextView number;
        View bottomLine;

        private ProductViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            picture = findView(R.id.product_pic);
            name = findView(R.id.product_name);
            price = findView(R.id.product_price);
            number = findView(R.id.product_number);
            bottomLine = findView(R.id.bottom_line);
        }

        @Override
        public void bindData(MallOrder.ListBean.GoodsListBean data) {
            // The divider under a row is hidden only for the last item. With 3 goods, position 2
            // equals getCount() - 1 and gets GONE, while positions 0 and 1 keep it.
            bottomLine.setVisibility((getAdapterPosition() == MallOrderProductAdapter.this.getCount() - 1) ? View.GONE : View.VISIBLE);
            // Glide shows the default product icon as a placeholder while the thumbnail loads.
            Glide.with(getContext())
                    .load(data.getThumbimage())
                    .apply(GlideOptions.withPlaceholder(R.mipmap.default_product_icon))
                    .into(picture);
            name.setText(data.getGoods_name());
            // Price and quantity get prefixes, so a price of 12.5 and a number of 2 read "￥12.5"
            // and "×2".
            price.setText("￥" + data.getGoods_price());
            number.setText("×" + data.getNumber());
        }
    }
}
