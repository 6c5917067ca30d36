/*
 * Grid adapter for the top-up amount choices. Each item string is shown with a fixed suffix,
 * paired by adapter position with a price label from a parallel array, and the cell at
 * selectedPosition is marked as selected. The activity supplies the items and calls
 * setSelectedPosition on item clicks.
 */
package com.pribero.boqueen.ui.user.account;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class AccountMoneyAdapter extends RecyclerArrayAdapter<String> {

    /**
     * Indexed by adapter position, so entry i is the price shown beside item i. The activity's
     * amounts array lines up with it element for element.
     */
    private String[] priceLabels = {"6元", "12元", "18元", "68元", "88元", "198元",};

    /**
     * Starts at 0, so the first cell is marked before any click.
     */
    private int selectedPosition = 0;

    public AccountMoneyAdapter(Context context) {
        super(context);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Rebinds every row, so the old cell loses its selected state and the new one gains it.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new MoneyViewHolder(parent, R.layout.layout_account_money);
    }

    private class MoneyViewHolder extends BaseViewHolder<String> {

        LinearLayout chargeContainer = findView(R.id.charge_container);
        TextView chargeValue = findView(R.id.charge_value);
        TextView chargeMoney = findView(R.id.charge_money);

        private MoneyViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void bindData(String value) {
            super.bindData(value);
            chargeValue.setText(value + "波贝");

            String price = priceLabels[getAdapterPosition()];
            chargeMoney.setText(price);

            // With selectedPosition 0, only the cell at adapter position 0 gets setSelected(true);
            // every other cell is set false.
            chargeContainer.setSelected(getAdapterPosition() == selectedPosition);
        }
    }
}
