/*
 * Passes debounced clicks from the search-submit view to the activity's shared onViewClicked,
 * where the view id selects performSearch; the Butter Knife base class drops rapid repeat clicks
 * before doClick runs.
 */
package com.pribero.boqueen.ui.order.service.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchButtonClickListener extends DebouncingOnClickListener {

    final ServiceOrderSearchActivity activity;
    final ServiceOrderSearchActivity_ViewBinding binding;

    SearchButtonClickListener(ServiceOrderSearchActivity_ViewBinding binding, 
            ServiceOrderSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
