/*
 * Lists the goods of an earning order in a RecyclerView. Each EarnGoodsInfo is bound into a holder
 * inflated from layout_flow_product, which shows the name, the price with a currency prefix and
 * the quantity.
 */
package com.pribero.boqueen.ui.earn.flow;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.EarnOrderDetail;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class FlowProductAdapter extends RecyclerArrayAdapter<EarnOrderDetail.EarnGoodsInfo> {

    public FlowProductAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ProductViewHolder(parent, R.layout.layout_flow_product);
    }

    private class ProductViewHolder extends BaseViewHolder<EarnOrderDetail.EarnGoodsInfo> {
        /**
         * These field initializers run after the superclass constructor returns, so the layout is
         * already inflated when findView looks up the ids.
         */
        TextView productName = findView(R.id.product_name);
        TextView productPrice = findView(R.id.product_price);
        TextView productNumber = findView(R.id.product_number);

        private ProductViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void bindData(EarnOrderDetail.EarnGoodsInfo data) {
            productName.setText(data.getGoods_name());
            // Values are joined as given, with no formatting: for a price of 12.5 and a number of
            // 3, the row shows the prefix followed by 12.5, and ×3.
            productPrice.setText("\uFFE5" + data.getGoods_price());
            productNumber.setText("×" + data.getNumber());
        }
    }
}
