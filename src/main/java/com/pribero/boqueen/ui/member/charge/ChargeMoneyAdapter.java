/*
 * Shows the recharge amount choices as grid cells and tracks which one is selected. The activity
 * fills it with amount strings, moves the selection from item clicks through setSelectedPosition,
 * and reads getSelectedPosition back when submitting.
 */
package com.pribero.boqueen.ui.member.charge;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class ChargeMoneyAdapter extends RecyclerArrayAdapter<String> {
    /**
     * Starts at 0, so the first amount is selected before any click; the setter does not check it
     * against the item count.
     */
    private int selectedPosition = 0;

    public ChargeMoneyAdapter(Context context) {
        super(context);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row, so the old cell loses its selected state and the new cell gains it.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ChargeMoneyViewHolder(parent, R.layout.layout_charge_money);
    }

    private class ChargeMoneyViewHolder extends BaseViewHolder<String> {
        TextView moneyText;

        private ChargeMoneyViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            moneyText = findView(R.id.charge_money);
        }

        @Override
        public void bindData(String data) {
            super.bindData(data);
            // position 5 is the "other amount" entry and has no currency suffix
            if (getAdapterPosition() == 5) {
                moneyText.setText(data);
            } else {
                moneyText.setText(data + "元");
            }
            // Marks only the cell whose position equals selectedPosition as selected.
            moneyText.setSelected(getAdapterPosition() == selectedPosition);
        }
    }
}
