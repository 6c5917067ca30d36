/*
 * Shows video course entries as one-based episode numbers and colors the selected one red.
 * setSelectedPosition stores the index and refreshes all rows, and each holder compares that index
 * with its own adapter position while binding; the course objects only decide how many rows there
 * are.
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

public class SetsNumberAdapter extends RecyclerArrayAdapter<VideoCourseInfo> {

    private int selectedPosition = 0;

    public void setSelectedPosition(int index) {
        this.selectedPosition = index;
        notifyDataSetChanged();
    }

    public SetsNumberAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new NumberViewHolder(parent, R.layout.layout_audio_sets_number);
    }

    private class NumberViewHolder extends BaseViewHolder<VideoCourseInfo> {

        TextView numberView;

        private NumberViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            numberView = findView(R.id.audio_sets_number);
        }

        @Override
        public void bindData(VideoCourseInfo info) {
            super.bindData(info);
            // Position 2 shows "3"; String.valueOf keeps the int away from the setText overload
            // that reads an int as a string resource id.
            numberView.setText(String.valueOf(getAdapterPosition() + 1));
            numberView.setTextColor(ContextCompat.getColor(getContext(), selectedPosition == getAdapterPosition() ? R.color.red_text : R.color.dark_text));
        }
    }
}
