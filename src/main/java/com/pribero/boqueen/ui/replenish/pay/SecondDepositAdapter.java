/*
 * Lists the second-deposit items on the pay screen. Each row shows the goods name with its product
 * amount, plus an icon chosen from the item's select flag. The activity flips that flag and calls
 * notifyDataSetChanged, and bindData redraws the icon from the flag.
 */
package com.pribero.boqueen.ui.replenish.pay;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ReplenishPayInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class SecondDepositAdapter extends RecyclerArrayAdapter<ReplenishPayInfo.MicrobossInfo> {

    public SecondDepositAdapter(Context context) {

        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {

        return new SecondDepositViewHolder(parent, R.layout.layout_second_deposit);
    }

    /**
     * Looks up its two views once when created and reuses them on every bind.
     */
    private class SecondDepositViewHolder extends BaseViewHolder<ReplenishPayInfo.MicrobossInfo> {

        TextView productName;
        ImageView selectIcon;

        private SecondDepositViewHolder(ViewGroup parent, int resId) {

            super(parent, resId);
            productName = findView(R.id.product_name);
            selectIcon = findView(R.id.select_icon);
        }

        @Override
        public void bindData(ReplenishPayInfo.MicrobossInfo item) {

            super.bindData(item);
            // product_amount is concatenated as it is, without the two-decimal format the pay
            // totals use.
            productName.setText(item.getGoods_name() + "(预存款：" + item.getProduct_amount() + ")");
            // The icon comes only from the flag, so a recycled row always shows its current item's
            // state.
            selectIcon.setImageResource(item.isSelect() ? R.drawable.red_select_icon : R.mipmap.normal_unselect_icon);
        }
    }
}
