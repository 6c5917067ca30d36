/*
 * Click listener for the bank card row: the debouncing base class drops a click that comes right
 * after another, and doClick passes the view to the activity's onViewClicked.
 */
package com.pribero.boqueen.ui.user.joinus.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllinSelectClickListener extends DebouncingOnClickListener {
    final UserCarriageActivity_ViewBinding binding;
    final UserCarriageActivity target;

    AllinSelectClickListener(UserCarriageActivity_ViewBinding binding, UserCarriageActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // For this row, onViewClicked opens BankCardActivity so the user can pick a card.
        target.onViewClicked(view);
    }
}
