/*
 * Click listener for a download row: ButterKnife's DebouncingOnClickListener drops rapid repeat
 * clicks, and each click that gets through calls open on the holder.
 */
package com.pribero.boqueen.ui.main.tab.learn.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DownloadViewHolderOpenListener extends DebouncingOnClickListener {

    final DownloadAdapter$ViewHolder_ViewBinding binding;
    final DownloadAdapter.ViewHolder holder;

    DownloadViewHolderOpenListener(DownloadAdapter$ViewHolder_ViewBinding binding, DownloadAdapter.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.open();
    }
}
