/*
 * Passes clicks on a bound view to the data analysis activity's onViewClicked. It extends
 * ButterKnife's debouncing listener, which drops repeated taps that arrive together.
 */
package com.pribero.boqueen.ui.analysis;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DataAnalysisClickListener extends DebouncingOnClickListener {
    final DataAnalysisActivity_ViewBinding binding;
    final DataAnalysisActivity activity;

    DataAnalysisClickListener(DataAnalysisActivity_ViewBinding dataAnalysisActivity_ViewBinding, DataAnalysisActivity dataAnalysisActivity) {
        binding = dataAnalysisActivity_ViewBinding;
        activity = dataAnalysisActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
