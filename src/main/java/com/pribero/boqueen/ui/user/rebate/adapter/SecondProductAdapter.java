/*
 * Shows each DiffProductInfo as a product row with goods name and amount. The adapter creates one
 * holder per row from layout_second_product, and bindData fills the two text views from the item.
 */
package com.pribero.boqueen.ui.user.rebate.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.DiffProductInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class SecondProductAdapter extends RecyclerArrayAdapter<DiffProductInfo> {
    public SecondProductAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored, so every row uses the same holder and layout.
        return new SecondProductViewHolder(viewGroup, R.layout.layout_second_product);
    }

    private class SecondProductViewHolder extends BaseViewHolder<DiffProductInfo> {
        TextView nameView;
        TextView amountView;

        private SecondProductViewHolder(ViewGroup parent, int resource) {
            super(parent, resource);

            nameView = findView(R.id.product_name);
            amountView = findView(R.id.product_amount);
        }

        @Override
        public void bindData(DiffProductInfo data) {
            nameView.setText(data.getGoods_name());
            // %s formats the amount by its string form, so an amount of 12.5 shows as ￥12.5 and a
            // null amount as ￥null.
            amountView.setText(String.format("￥%s", data.getAmount()));
        }
    }
}
