/*
 * Feeds AudioCourseInfo items to a RecyclerView list where each row shows a numbered title and a
 * duration, with one row shown in red. The owner calls setSelectedPosition to move the highlight,
 * and the holder compares that shared index with its own position while binding.
 */
package com.pribero.boqueen.ui.audio.detail.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.AudioCourseInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

/**
 * 描述：集数
 */
public class SetsDetailAdapter extends RecyclerArrayAdapter<AudioCourseInfo> {

    /**
     * Index of the highlighted row; starting at 0 makes the first item red before any selection is
     * set.
     */
    private int selectedPosition = 0;

    public SetsDetailAdapter(Context context) {
        super(context);
    }


    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row, so the old highlight turns dark again and the new one turns red.
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new AudioSetsDetailHolder(parent, R.layout.layout_audio_sets_detail);
    }

    private class AudioSetsDetailHolder extends BaseViewHolder<AudioCourseInfo> {
        TextView titleView;
        TextView durationView;

        private AudioSetsDetailHolder(ViewGroup parent, int res) {
            super(parent, res);
            titleView = findView(R.id.audio_title);
            durationView = findView(R.id.audio_duration);
        }

        @Override
        public void bindData(AudioCourseInfo data) {
            super.bindData(data);
            // Numbers rows from one, so position 2 gives "3." followed by the title.
            titleView.setText((getAdapterPosition() + 1) + "." + data.getTitle());
            titleView.setTextColor(ContextCompat.getColor(selectedPosition == getAdapterPosition() ? getContext() : getContext(), selectedPosition == getAdapterPosition() ? R.color.red_text : R.color.dark_text));
            durationView.setText(data.getCourses_time());
        }
    }

}
