/*
 * Shows difference-product rows using one of two row layouts, chosen once when the adapter is
 * built. The second layout shows goods name and amount. The third shows description, creation time
 * and amount. Each holder finds its text views once and fills them in bindData.
 */
package com.pribero.boqueen.ui.user.rebate.person;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.DiffProductInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

/**
 * Description: 详情表格适配器
 */
public class PersonPerformanceAdapter extends RecyclerArrayAdapter<DiffProductInfo> {

    private boolean isSecondProduct;

    public PersonPerformanceAdapter(Context context, boolean isSecondProduct) {
        super(context);
        this.isSecondProduct = isSecondProduct;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // The flag ignores viewType, so a single adapter never mixes the two layouts.
        return isSecondProduct ? new SecondProductHolder(parent, R.layout.layout_second_product)
                : new ThirdProductHolder(parent, R.layout.layout_third_product);
    }

    private class SecondProductHolder extends BaseViewHolder<DiffProductInfo> {

        /**
         * Field initialisers run after the BaseViewHolder constructor returns, so the row view
         * already exists when findView looks up these ids.
         */
        TextView productName = findView(R.id.product_name);

        TextView productAmount = findView(R.id.product_amount);

        private SecondProductHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindData(DiffProductInfo bean) {
            productName.setText(bean.getGoods_name());
            // The amount is formatted with %s, so 12.5 shows as ￥12.5 and a null amount shows as
            // ￥null.
            productAmount.setText(String.format("￥%s", bean.getAmount()));
        }
    }

    private class ThirdProductHolder extends BaseViewHolder<DiffProductInfo> {

        TextView productName = findView(R.id.product_name);

        TextView createTime = findView(R.id.create_time);

        TextView productPrice = findView(R.id.product_price);

        private ThirdProductHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindData(DiffProductInfo bean) {
            productName.setText(bean.getDescription());
            createTime.setText(bean.getCreate_time());
            productPrice.setText(String.format("￥%s", bean.getAmount()));
        }
    }
}
