/*
 * Shows a list of ChinaAddress.CityInfo entries, binding each entry's city name into the tv_info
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

public class CityInfoAdapter extends RecyclerArrayAdapter<ChinaAddress.CityInfo> {

    public CityInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType plays no part in the choice.
        return new CityInfoViewHolder(parent,R.layout.layout_address_info);
    }

    private class CityInfoViewHolder extends BaseViewHolder<ChinaAddress.CityInfo>{
        TextView infoText;

        private CityInfoViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
            super(parent, layoutId);
            // Looked up once per holder and reused on every later bind after recycling.
            infoText = findView(R.id.tv_info);
        }

        @Override
        public void bindData(ChinaAddress.CityInfo item) {
            super.bindData(item);
            // Only the city name is displayed; the rest of the CityInfo entry stays on the item.
            infoText.setText(item.getCity());
        }
    }
}
