/*
 * Debounced click handler for the delete_operate view. Each click goes to the fragment's
 * onViewClicked, which picks the action from the clicked view's id.
 */
package com.pribero.boqueen.ui.download.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteClickListener extends DebouncingOnClickListener {
  final VideoDownloadFragment_ViewBinding binding;

  final VideoDownloadFragment fragment;

  DeleteClickListener(VideoDownloadFragment_ViewBinding binding, VideoDownloadFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
