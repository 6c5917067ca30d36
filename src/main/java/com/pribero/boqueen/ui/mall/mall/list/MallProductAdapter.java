/*
 * Shows mall products as a list whose rows render name, price and thumbnail. Tapping a row opens
 * that product's detail screen through the adapter's own item-click handler, while the add icon
 * hands the row's bean to whatever OnAddListener has been set.
 */
package com.pribero.boqueen.ui.mall.mall.list;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.MallProductList;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.mall.detail.GoodDetailActivity;
import com.pribero.boqueen.util.GlideOptions;

/**
 * 商城商品adapter
 */

public class MallProductAdapter extends RecyclerArrayAdapter<MallProductList.ProductsListBean> implements RecyclerArrayAdapter.OnItemClickListener {
    /**
     * Kept so item clicks can start GoodDetailActivity.
     */
    private Activity activity;

    public MallProductAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
        // Registers the adapter as its own item-click listener, so every row tap reaches
        // onItemClick with no outside wiring.
        setOnItemClickListener(this);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new MallProductViewHolder(parent, R.layout.layout_mall_product);
    }

    @Override
    public void onItemClick(int position) {
        // A row whose item is null is ignored rather than opening a detail screen.
        if(getItem(position)!=null){
            GoodDetailActivity.start(activity,getItem(position).getProductid());
        }
    }

    /**
     * 加入购物车
     */
    public interface OnAddListener {
        void onAdd(MallProductList.ProductsListBean data);
    }

    /**
     * Optional; until one is set, taps on the add icon do nothing.
     */
    private OnAddListener onAddListener;

    public void setOnAddListener(OnAddListener onAddListener) {
        this.onAddListener = onAddListener;
    }

    private class MallProductViewHolder extends BaseViewHolder<MallProductList.ProductsListBean> {
        TextView nameView = findView(R.id.product_name);
        TextView priceView = findView(R.id.product_price);
        ImageView picView = findView(R.id.product_pic);
        ImageView addView = findView(R.id.product_add);

        private MallProductViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindData(MallProductList.ProductsListBean data) {
            nameView.setText(data.getGoods_name());
            // The price is prefixed with the yuan sign, e.g. a goods_price of 59.00 shows as
            // ￥59.00.
            priceView.setText("￥" + data.getGoods_price());
            Glide.with(getContext()).load(data.getThumbimage()).apply(GlideOptions.withPlaceholder(R.mipmap.default_news_icon)).into(picView);
            // The listener field is read when the icon is clicked, not when the row is bound, so a
            // listener set after binding still receives the bean.
            addView.setOnClickListener(v -> {
                if (onAddListener != null) {
                    onAddListener.onAdd(data);
                }
            });
        }
    }
}
