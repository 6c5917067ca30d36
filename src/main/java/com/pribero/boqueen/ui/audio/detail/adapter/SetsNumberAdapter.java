/*
 * Feeds AudioCourseInfo items to a RecyclerView list that shows only the one-based item number on
 * each row, with the selected number in red. setSelectedPosition stores the index that the holders
 * compare against in bindData, then rebinds all rows.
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
public class SetsNumberAdapter extends RecyclerArrayAdapter<AudioCourseInfo> {

    /**
     * Starts at 0, so the first number is red until another index is chosen.
     */
    private int selectedPosition = 0;

    public SetsNumberAdapter(Context context) {
        super(context);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Forces every row to rebind, so no stale highlight remains.
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new AudioSetsNumberHolder(parent, R.layout.layout_audio_sets_number);
    }

    private class AudioSetsNumberHolder extends BaseViewHolder<AudioCourseInfo> {
        TextView numberView;

        private AudioSetsNumberHolder(ViewGroup parent, int res) {
            super(parent, res);
            numberView = findView(R.id.audio_sets_number);
        }

        @Override
        public void bindData(AudioCourseInfo data) {
            super.bindData(data);
            // Shows the position plus one, so the item at position 0 reads "1".
            numberView.setText(String.valueOf(getAdapterPosition() + 1));
            numberView.setTextColor(ContextCompat.getColor(selectedPosition == getAdapterPosition() ? getContext() : getContext(), selectedPosition == getAdapterPosition() ? R.color.red_text : R.color.dark_text));
        }
    }
}
