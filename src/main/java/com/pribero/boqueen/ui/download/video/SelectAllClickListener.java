/*
 * Debounced click handler for the select_all view. Each click goes to the fragment's
 * onViewClicked, which switches on the view id and toggles selection of every row.
 */
package com.pribero.boqueen.ui.download.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectAllClickListener extends DebouncingOnClickListener {
  final VideoDownloadFragment_ViewBinding binding;

  final VideoDownloadFragment fragment;

  SelectAllClickListener(VideoDownloadFragment_ViewBinding binding,
      VideoDownloadFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
