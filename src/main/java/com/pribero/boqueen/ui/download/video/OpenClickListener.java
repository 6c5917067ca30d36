/*
 * Debounced click handler for a list row's download_item view. Each click calls the holder's open,
 * which passes the row's task.b and position to the adapter's item listener.
 */
package com.pribero.boqueen.ui.download.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenClickListener extends DebouncingOnClickListener {
  final VideoDownloadAdapter$ViewHolder_ViewBinding binding;

  final VideoDownloadAdapter.ViewHolder holder;

  OpenClickListener(VideoDownloadAdapter$ViewHolder_ViewBinding binding,
      VideoDownloadAdapter.ViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.open();
  }
}
