/*
 * Forwards a click on the send button to the activity's onViewClicked. The debouncing base class
 * suppresses rapid repeat clicks, so one tap leads to one call.
 */
package com.pribero.boqueen.ui.order.service.record;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendClickListener extends DebouncingOnClickListener {
    final ServiceOrderRecordActivity_ViewBinding binding;
    final ServiceOrderRecordActivity activity;

    SendClickListener(ServiceOrderRecordActivity_ViewBinding binding, ServiceOrderRecordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked();
    }

}
