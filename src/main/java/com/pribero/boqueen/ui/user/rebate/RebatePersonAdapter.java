/*
 * Shows a list of rebate entries in one of two row styles, chosen once when the adapter is built.
 * Product rows show the goods name and amount. Person rows show the real name, the agent level and
 * the amount. The flag decides the holder for every row, so one adapter instance never mixes the
 * two styles. Both styles show the amount after a yuan sign.
 */
package com.pribero.boqueen.ui.user.rebate;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.DiffProductInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class RebatePersonAdapter extends RecyclerArrayAdapter<DiffProductInfo> {

    /**
     * Fixed for the adapter's lifetime; there is no setter.
     */
    private boolean isProduct;

    public RebatePersonAdapter(Context context, boolean isProduct) {
        super(context);
        this.isProduct = isProduct;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted; isProduct alone picks the layout and the holder class.
        return isProduct ? new ProductViewHolder(parent, R.layout.layout_second_product)
                : new PersonViewHolder(parent, R.layout.layout_rebate_person);
    }

    private class PersonViewHolder extends BaseViewHolder<DiffProductInfo> {

        TextView nameView;
        TextView levelView;
        TextView performanceView;

        private PersonViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            nameView = findView(R.id.person_name);
            levelView = findView(R.id.person_level);
            performanceView = findView(R.id.person_performance);
        }

        @Override
        public void bindData(DiffProductInfo item) {
            nameView.setText(item.getRealname());
            // The level text is built by string concatenation, so a null agent name shows as the
            // word null after the label.
            levelView.setText("级别：" + item.getAgent_name());
            // For example, an amount of 12.5 shows as ￥12.5.
            performanceView.setText("￥" + item.getAmount());
        }
    }

    private class ProductViewHolder extends BaseViewHolder<DiffProductInfo> {

        TextView nameView;
        TextView amountView;

        private ProductViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            nameView = findView(R.id.product_name);
            amountView = findView(R.id.product_amount);
        }

        @Override
        public void bindData(DiffProductInfo item) {
            nameView.setText(item.getGoods_name());
            // String.format with %s gives the same ￥-prefixed text as the person row; a null
            // amount prints as null.
            amountView.setText(String.format("￥%s", item.getAmount()));
        }
    }
}
