/*
 * Long-press listener for a download row that delegates to the holder's onDelete and returns its
 * result, which tells Android whether the long click was consumed.
 */
package com.pribero.boqueen.ui.main.tab.learn.data;

import android.view.View;

class DownloadViewHolderDeleteListener implements View.OnLongClickListener {

    final DownloadAdapter$ViewHolder_ViewBinding binding;
    final DownloadAdapter.ViewHolder holder;

    DownloadViewHolderDeleteListener(DownloadAdapter$ViewHolder_ViewBinding binding, DownloadAdapter.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        return holder.onDelete();
    }
}
