/*
 * Debounced click handler for the date-chooser row, created by the view binding; each click that
 * passes the debounce is forwarded to the activity's onViewClicked.
 */
package com.pribero.boqueen.ui.user.fund.carriage.record;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseDateClickListener extends DebouncingOnClickListener {
    final CarriageRecordActivity_ViewBinding binding;
    final CarriageRecordActivity activity;

    ChooseDateClickListener(CarriageRecordActivity_ViewBinding binding, CarriageRecordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
