/*
 * Passes clicks on the dropdown arrow to AudioCourseActivity.tabSelectDown. ButterKnife's
 * debouncing base class drops repeated taps.
 */
package com.pribero.boqueen.ui.audio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AudioCourseActivityClickListener extends DebouncingOnClickListener {
    final AudioCourseActivity_ViewBinding binding;
    final AudioCourseActivity activity;

    AudioCourseActivityClickListener(AudioCourseActivity_ViewBinding audioCourseActivity_ViewBinding, AudioCourseActivity audioCourseActivity) {
        binding = audioCourseActivity_ViewBinding;
        activity = audioCourseActivity;
    }

    @Override
    public void doClick(View view) {
        activity.tabSelectDown();
    }
}
