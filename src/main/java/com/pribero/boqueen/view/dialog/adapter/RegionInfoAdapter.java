/*
 * Shows a list of ChinaAddress.RegionInfo entries, binding each entry's area name into the tv_info
 * text of layout_address_info.
 */
package com.pribero.boqueen.view.dialog.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ChinaAddress;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class RegionInfoAdapter extends RecyclerArrayAdapter<ChinaAddress.RegionInfo> {

    public RegionInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType plays no part in the choice.
        return new RegionViewHolder(parent,R.layout.layout_address_info);
    }

    private class RegionViewHolder extends BaseViewHolder<ChinaAddress.RegionInfo>{
        TextView infoText;

        private RegionViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
            super(parent, layoutId);
            // Looked up once per holder and reused on every later bind after recycling.
            infoText = findView(R.id.tv_info);
        }

        @Override
        public void bindData(ChinaAddress.RegionInfo item) {
            super.bindData(item);
            // Only the area name is displayed; the rest of the RegionInfo entry stays on the item.
            infoText.setText(item.getArea());
        }
    }
}
