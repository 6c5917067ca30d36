/*
 * Fills ProductLabelActivity's label grid. Each cell is inflated from layout_product_label_item
 * and shows only the label's goods name. Unlike ProductLabelAdapter it tracks no selected
 * position, so all cells look alike. Taps go to whichever listener the activity sets.
 */
package com.pribero.boqueen.ui.main.tab.learn.product.label;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ProductLabel;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class ProductLabelItemAdapter extends RecyclerArrayAdapter<ProductLabel> {

    public ProductLabelItemAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ProductLabelItemViewHolder(parent, R.layout.layout_product_label_item);
    }

    private class ProductLabelItemViewHolder extends BaseViewHolder<ProductLabel> {
        TextView labelView;

        private ProductLabelItemViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            labelView = findView(R.id.label_name);
        }

        @Override
        public void bindData(ProductLabel data) {
            labelView.setText(data.getGoods_name());
        }
    }
}
