/*
 * Lists ProductStock.StockInfo rows in a RecyclerView and opens StockDetailActivity when a row is
 * tapped. The adapter registers itself as its own click listener, so onItemClick reads the tapped
 * item and forwards it together with the stockType given at construction. Each row is filled by
 * the inner view holder, which loads the thumbnail through Glide and writes the name, unit price,
 * total price and stock count as text.
 */
package com.pribero.boqueen.ui.stock;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ProductStock;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.stock.detail.StockDetailActivity;
import com.pribero.boqueen.util.GlideOptions;

public class ProductStockAdapter extends RecyclerArrayAdapter<ProductStock.StockInfo>
        implements RecyclerArrayAdapter.OnItemClickListener {

    /**
     * Comes from the caller and is passed unchanged to the detail screen under "stock_type"; the
     * adapter itself never branches on it.
     */
    private int stockType;

    ProductStockAdapter(Context context, int stockType) {
        super(context);
        this.stockType = stockType;
        // Without this self-registration, onItemClick below would never fire.
        setOnItemClickListener(this);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ProductStockViewHolder(parent, R.layout.layout_product_stock);
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getContext(), StockDetailActivity.class);
        // Sends the StockInfo object found at the clicked position as an extra, so the detail
        // screen receives the row's data rather than refetching it by id.
        intent.putExtra("product_stock_info", getItem(position));
        intent.putExtra("stock_type", stockType);
        getContext().startActivity(intent);
    }

    private class ProductStockViewHolder extends BaseViewHolder<ProductStock.StockInfo> {
        ImageView productIcon = findView(R.id.stock_product_icon);
        TextView productName = findView(R.id.product_name);
        TextView productPrice = findView(R.id.product_price);
        TextView productTotalPrice = findView(R.id.product_total_price);
        TextView productStock = findView(R.id.product_stock);

        private ProductStockViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindData(ProductStock.StockInfo data) {
            // While the thumbnail loads, and if it fails, the default stock product image is shown
            // through the shared placeholder options.
            Glide.with(getContext())
                    .load(data.getThumbimage())
                    .apply(GlideOptions.withPlaceholder(R.mipmap.default_stock_product))
                    .into(productIcon);
            productName.setText(data.getGoods_name());
            // Prefixes the values with Chinese labels: "￥" before the unit price, "合计：" (total)
            // before the total price and "库存：" (stock) before the inventory count.
            productPrice.setText("￥" + data.getPrice());
            productTotalPrice.setText("合计：￥" + data.getTotol_price());
            productStock.setText("库存：" + data.getInventory());
        }
    }
}
