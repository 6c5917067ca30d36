/*
 * Forwards debounced clicks on the notice screen's back view to the activity's onViewClicked,
 * passing the clicked view so the activity can tell which control fired.
 */
package com.pribero.boqueen.ui.notice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoticeBackClickListener extends DebouncingOnClickListener {

    final BoqueenNoticeActivity_ViewBinding binding;
    final BoqueenNoticeActivity activity;

    NoticeBackClickListener(BoqueenNoticeActivity_ViewBinding binding, BoqueenNoticeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
