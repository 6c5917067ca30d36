/*
 * Click listener for the WeChat row: the debouncing base class drops a click that comes right
 * after another, and doClick passes the view to the activity's onViewClicked.
 */
package com.pribero.boqueen.ui.user.joinus.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WxSelectClickListener extends DebouncingOnClickListener {
    final UserCarriageActivity_ViewBinding binding;
    final UserCarriageActivity target;

    WxSelectClickListener(UserCarriageActivity_ViewBinding binding, UserCarriageActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // For this row, onViewClicked sets wxSelected and marks the WeChat icon as selected.
        target.onViewClicked(view);
    }
}
