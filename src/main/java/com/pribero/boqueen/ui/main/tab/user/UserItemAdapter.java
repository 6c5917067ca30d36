/*
 * Shows a list of titled rows in the user tab. Each row gets an icon taken by position from one of
 * two fixed arrays, and every row except the last has a divider under it. setUseDefaultIcons
 * chooses the array that bindData reads, so the choice applies to rows bound after it is set.
 */
package com.pribero.boqueen.ui.main.tab.user;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class UserItemAdapter extends RecyclerArrayAdapter<String>{

    /**
     * Ten icons, indexed by adapter position; a list longer than this throws
     * ArrayIndexOutOfBoundsException when its rows are bound.
     */
    private int[] defaultIcons = {
            R.drawable.user_order_icon,R.drawable.user_fund_icon,R.drawable.user_data_icon,
            R.drawable.user_rebate_icon,R.drawable.user_rebate1_icon,R.drawable.user_payment_code_icon,
            R.drawable.user_contract_icon,R.drawable.user_bank_icon,R.mipmap.im_mall_address,R.drawable.user_setting_icon
    };

    /**
     * Nine icons: the default set without user_rebate_icon. From position 3 on, each row gets the
     * icon one slot further along in defaultIcons, so position 3 shows user_rebate1_icon.
     */
    private int[] altIcons = {
            R.drawable.user_order_icon,R.drawable.user_fund_icon,R.drawable.user_data_icon,
            R.drawable.user_rebate1_icon,R.drawable.user_payment_code_icon,
            R.drawable.user_contract_icon,R.drawable.user_bank_icon,R.mipmap.im_mall_address,R.drawable.user_setting_icon
    };

    /**
     * False until setUseDefaultIcons(true) is called, so altIcons is used by default.
     */
    private boolean useDefaultIcons;

    public UserItemAdapter(Context context) {
        super(context);
    }



    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new UserItemViewHolder(parent,R.layout.layout_user_item);
    }

    public void setUseDefaultIcons(boolean useDefaultIcons) {
        this.useDefaultIcons = useDefaultIcons;
    }

    private class UserItemViewHolder extends BaseViewHolder<String>{

        ImageView icon;

        TextView title;

        View divider;

        private UserItemViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            icon = findView(R.id.user_item_icon);
            title = findView(R.id.user_item_title);
            divider = findView(R.id.line);
        }

        @Override
        public void bindData(String data) {
            title.setText(data);
            if (useDefaultIcons){
                icon.setImageResource(defaultIcons[getAdapterPosition()]);
            }else {
                icon.setImageResource(altIcons[getAdapterPosition()]);
            }
            // 最后一项不显示分割线
            if (getAdapterPosition() == getCount()-1){
                divider.setVisibility(View.GONE);
            }else {
                divider.setVisibility(View.VISIBLE);
            }
        }
    }

}
