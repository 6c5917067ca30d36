/*
 * Lists address names as plain strings, one per row, each in the city_name text of
 * layout_address_city. removeTabsAfter trims the list from a position onward and tells the
 * RecyclerView which range went.
 */
package com.pribero.boqueen.view.dialog.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

import java.util.List;

public class CityAdapter extends RecyclerArrayAdapter<String> {

    public CityAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new CityViewHolder(parent,R.layout.layout_address_city);
    }

    /**
     * Keeps the first count tabs and drops the rest, e.g. 1 keeps only the province. Removal goes
     * by position because a city may carry its province's name.
     */
    public void removeTabsAfter(int count) {
        List<String> tabs = getAllData();
        int size = tabs.size();
        // Negative counts, and counts at or beyond the size, leave the list alone, so an empty
        // range is never notified.
        if (count < 0 || size <= count) return;
        // With three tabs and count 1, subList(1, 3) covers positions 1 and 2 and clearing it
        // drops both. The notification then reports two items removed from position 1.
        tabs.subList(count, size).clear();
        notifyItemRangeRemoved(count, size - count);
    }

    private class CityViewHolder extends BaseViewHolder<String>{
        TextView cityName;

        private CityViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
            super(parent, layoutId);
            cityName = findView(R.id.city_name);
        }

        @Override
        public void bindData(String item) {
            super.bindData(item);
            cityName.setText(item);
        }
    }
}
