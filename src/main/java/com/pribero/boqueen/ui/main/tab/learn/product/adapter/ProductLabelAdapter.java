/*
 * Lists product labels by goods name and highlights one of them. The row whose adapter position
 * equals selectedPosition gets the tab_select_text color, and every other row gets black_text.
 * Callers move the highlight through setSelectedPosition.
 */
package com.pribero.boqueen.ui.main.tab.learn.product.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ProductLabel;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class ProductLabelAdapter extends RecyclerArrayAdapter<ProductLabel> {

    /**
     * Starts at 0, so the first label is highlighted before any selection is made; a value outside
     * the list highlights no row.
     */
    private int selectedPosition = 0;

    public ProductLabelAdapter(Context context) {
        super(context);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is needed because both the previously highlighted row and the newly
        // selected one have to be rebound.
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ProductLabelViewHolder(parent, R.layout.layout_product_label);
    }

    private class ProductLabelViewHolder extends BaseViewHolder<ProductLabel> {
        TextView labelView;

        private ProductLabelViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            labelView = findView(R.id.product_label_info);
        }

        @Override
        public void bindData(ProductLabel data) {
            labelView.setText(data.getGoods_name());
            if (getAdapterPosition() == selectedPosition) {
                labelView.setTextColor(ContextCompat.getColor(getContext(), R.color.tab_select_text));
            } else {
                labelView.setTextColor(ContextCompat.getColor(getContext(), R.color.black_text));
            }
        }
    }
}
