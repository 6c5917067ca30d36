/*
 * Click listener for the charge button: the debouncing base class drops a quick repeat click, and
 * doClick passes the view to the activity's onViewClicked.
 */
package com.pribero.boqueen.ui.user.joinus.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChargeClickListener extends DebouncingOnClickListener {
    final UserCarriageActivity_ViewBinding binding;
    final UserCarriageActivity target;

    ChargeClickListener(UserCarriageActivity_ViewBinding binding, UserCarriageActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // For this button, onViewClicked calls submitBankPayment.
        target.onViewClicked(view);
    }
}
