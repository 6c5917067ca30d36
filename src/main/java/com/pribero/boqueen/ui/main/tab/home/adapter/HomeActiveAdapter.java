/*
 * Recycler adapter over plain strings that inflates layout_home_active for every item in the list.
 */
package com.pribero.boqueen.ui.main.tab.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class HomeActiveAdapter extends RecyclerArrayAdapter<String> {
    public HomeActiveAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new HomeActiveViewHolder(parent, R.layout.layout_home_active);
    }

    /**
     * This holder only inflates the layout. It looks up no child views and overrides no bind
     * method.
     */
    private class HomeActiveViewHolder extends BaseViewHolder<String> {

        private HomeActiveViewHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }
    }
}
