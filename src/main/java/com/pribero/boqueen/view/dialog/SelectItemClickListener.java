/*
 * Forwards adapter item clicks to NormalSelectDialog. It reads the dialog's listener and adapter,
 * reports the position and the item as a String, then dismisses. With no listener, a click is
 * ignored and the dialog stays open.
 */
package com.pribero.boqueen.view.dialog;

import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

class SelectItemClickListener implements RecyclerArrayAdapter.OnItemClickListener {
    final  NormalSelectDialog dialog;

    SelectItemClickListener(NormalSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(int position) {
        if (dialog.listener != null) {
            // The cast holds because both setItems overloads fill the adapter with Strings.
            dialog.listener.onSelected(position, (String)
                    dialog.adapter.getItem(position));
            dialog.dismiss();
        }
    }
}
