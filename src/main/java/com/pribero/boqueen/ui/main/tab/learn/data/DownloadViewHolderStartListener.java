/*
 * Click listener for a download row's start control: ButterKnife's DebouncingOnClickListener drops
 * rapid repeat clicks, and each click that gets through calls start on the holder.
 */
package com.pribero.boqueen.ui.main.tab.learn.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DownloadViewHolderStartListener extends DebouncingOnClickListener {

    final DownloadAdapter$ViewHolder_ViewBinding binding;
    final DownloadAdapter.ViewHolder holder;

    DownloadViewHolderStartListener(DownloadAdapter$ViewHolder_ViewBinding binding, DownloadAdapter.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.start();
    }
}
