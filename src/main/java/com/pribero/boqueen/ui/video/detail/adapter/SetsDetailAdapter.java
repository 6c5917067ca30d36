/*
 * Lists video course entries as numbered title rows with their durations and highlights one
 * selected row in red. Callers set the highlighted index through setSelectedPosition, which
 * rebinds every row, and each row's holder compares that index with its own adapter position while
 * binding.
 */
package com.pribero.boqueen.ui.video.detail.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.VideoCourseInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class SetsDetailAdapter extends RecyclerArrayAdapter<VideoCourseInfo> {

    /**
     * Adapter position drawn in the highlight color; it starts at the first row, and an index
     * outside the list highlights nothing.
     */
    private int selectedPosition = 0;

    public void setSelectedPosition(int index) {
        this.selectedPosition = index;
        // A full refresh rebinds both the old and the new highlighted row, so only one stays red.
        notifyDataSetChanged();
    }

    public SetsDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new DetailViewHolder(parent, R.layout.layout_audio_sets_detail);
    }

    private class DetailViewHolder extends BaseViewHolder<VideoCourseInfo> {

        TextView titleView;
        TextView durationView;

        private DetailViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            titleView = findView(R.id.audio_title);
            durationView = findView(R.id.audio_duration);
        }

        @Override
        public void bindData(VideoCourseInfo info) {
            super.bindData(info);
            // Numbering is one-based from the adapter position, so position 0 with the title
            // "Intro" shows "1.Intro".
            titleView.setText(getAdapterPosition() + 1 + "." + info.getTitle());
            // Every other position gets the normal color, which also resets a recycled row that
            // was red before.
            titleView.setTextColor(ContextCompat.getColor(getContext(), selectedPosition == getAdapterPosition() ? R.color.red_text : R.color.dark_text));
            durationView.setText(info.getCourses_time());
        }
    }
}
