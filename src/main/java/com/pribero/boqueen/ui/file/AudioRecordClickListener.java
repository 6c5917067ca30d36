/*
 * Click listener for the audio-record view. The ButterKnife debouncing base class filters rapid
 * repeat clicks, and doClick passes the view on to FileFilterActivity.onViewClicked.
 */
package com.pribero.boqueen.ui.file;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AudioRecordClickListener extends DebouncingOnClickListener {
  final FileFilterActivity_ViewBinding binding;
  final FileFilterActivity activity;

  AudioRecordClickListener(FileFilterActivity_ViewBinding binding, FileFilterActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
