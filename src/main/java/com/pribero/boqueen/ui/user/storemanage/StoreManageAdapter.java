/*
 * Adapter for the store-management grid: each string item becomes a tile with its title and an
 * icon chosen from a fixed array by the item's adapter position.
 */
package com.pribero.boqueen.ui.user.storemanage;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class StoreManageAdapter extends RecyclerArrayAdapter<String> {
    /**
     * Ordered to match StoreManageActivity's title array; entry i is the icon for tile i.
     */
    private int[] iconIds= new int[]{
            R.drawable.member_charge_icon,R.drawable.member_manage_icon,R.drawable.clerk_manage_icon,
            R.drawable.client_label_icon,R.drawable.store_banner_icon,R.drawable.store_service_icon,R.drawable.user_publish_icon
    };
    public StoreManageAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new StoreManageViewHolder(parent, R.layout.layout_store_manager);
    }

    private class StoreManageViewHolder extends BaseViewHolder<String>{
        /**
         * Looked up once when the holder is created and reused for every bind.
         */
        ImageView iconView= findView(R.id.function_icon);
        TextView titleView= findView(R.id.function_text);

        private StoreManageViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void bindData(String bean) {
            super.bindData(bean);
            titleView.setText(bean);
            // The icon comes from the position, not the title, so iconIds needs an entry for every
            // item: seven titles use positions 0–6 against seven icons.
            iconView.setImageResource(iconIds[getAdapterPosition()]);
        }
    }
}
