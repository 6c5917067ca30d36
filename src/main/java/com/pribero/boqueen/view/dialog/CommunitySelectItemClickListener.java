package com.pribero.boqueen.view.dialog;

import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

/**
 * Handles row taps for a CommunitySelectDialog by reading the dialog's listener and adapter fields
 * at tap time, so both can be set or replaced after this handler is attached.
 */
class CommunitySelectItemClickListener implements RecyclerArrayAdapter.OnItemClickListener {
    final CommunitySelectDialog dialog;

    CommunitySelectItemClickListener(CommunitySelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(int i) {
        // Without a listener the tap is ignored and the dialog stays open; otherwise it closes
        // after reporting.
        if (dialog.listener != null) {
            // The item is cast to String, so the dialog's adapter has to hold strings.
            dialog.listener.onSelected(i, (String) dialog.adapter.getItem(i));
            dialog.dismiss();
        }
    }
}
