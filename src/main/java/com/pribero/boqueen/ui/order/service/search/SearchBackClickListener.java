/*
 * Forwards debounced taps on the view that closes the service-order search screen to the
 * activity's shared onViewClicked, where the view id selects the close branch.
 */
package com.pribero.boqueen.ui.order.service.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchBackClickListener extends DebouncingOnClickListener {

    final ServiceOrderSearchActivity activity;
    final ServiceOrderSearchActivity_ViewBinding binding;

    SearchBackClickListener(ServiceOrderSearchActivity_ViewBinding binding,
            ServiceOrderSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
