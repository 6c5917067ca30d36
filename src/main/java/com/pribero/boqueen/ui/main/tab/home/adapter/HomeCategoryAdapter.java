/*
 * Shows each category string as a title next to an icon. The icon is picked from a fixed table by
 * the item's data position.
 */
package com.pribero.boqueen.ui.main.tab.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class HomeCategoryAdapter extends RecyclerArrayAdapter<String> {
    /**
     * Icons in display order, where the entry at index i belongs to the item at data position i.
     * Titles must therefore be added in this same order, and there can be at most seven of them,
     * or bindData throws ArrayIndexOutOfBoundsException.
     */
    private int[] iconIds = new int[]{R.drawable.home_bill_icon, R.drawable.home_policy_icon, R.drawable.home_event_icon,
            R.drawable.home_course_icon, R.drawable.home_training_icon, R.mipmap.im_home_friend, R.mipmap.im_home_mall};

    public HomeCategoryAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new HomeCategoryViewHolder(parent, R.layout.layout_home_category);
    }

    private class HomeCategoryViewHolder extends BaseViewHolder<String> {
        ImageView icon;
        TextView title;

        private HomeCategoryViewHolder(ViewGroup parent, int resId) {
            super(parent, resId);

            icon = findView(R.id.home_category_icon);
            title = findView(R.id.home_category_title);
        }

        @Override
        public void bindData(String s) {
            title.setText(s);
            // The icon is indexed by data position. For example, the third item, at data position
            // 2, gets home_event_icon.
            icon.setImageResource(iconIds[getDataPosition()]);
        }
    }
}
