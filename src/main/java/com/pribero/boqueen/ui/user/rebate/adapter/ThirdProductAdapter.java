/*
 * Shows each DiffProductInfo as a product row with a name, creation time and price from
 * layout_third_product. A flag fixed at construction decides, for every row, whether the name
 * column shows the goods name or the description.
 */
package com.pribero.boqueen.ui.user.rebate.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.DiffProductInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class ThirdProductAdapter extends RecyclerArrayAdapter<DiffProductInfo> {
    /**
     * Read by every holder's bindData; it cannot change after construction, so switching the name
     * source needs a new adapter.
     */
    private boolean showGoodsName;

    public ThirdProductAdapter(Context context, boolean showName) {
        super(context);
        this.showGoodsName = showName;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int viewType) {
        return new ThirdProductViewHolder(viewGroup, R.layout.layout_third_product);
    }

    private class ThirdProductViewHolder extends BaseViewHolder<DiffProductInfo> {
        TextView nameView;
        TextView createTimeView;
        TextView priceView;

        private ThirdProductViewHolder(ViewGroup parent, int resource) {
            super(parent, resource);

            nameView = findView(R.id.product_name);
            createTimeView = findView(R.id.create_time);
            priceView = findView(R.id.product_price);
        }

        @Override
        public void bindData(DiffProductInfo data) {
            // With showGoodsName true the row shows getGoods_name, otherwise getDescription.
            nameView.setText(showGoodsName ? data.getGoods_name() : data.getDescription());
            createTimeView.setText(data.getCreate_time());
            // An amount of 8 shows as ￥8; %s uses the value's string form, so a null amount shows
            // as ￥null.
            priceView.setText(String.format("￥%s", data.getAmount()));
        }
    }
}
