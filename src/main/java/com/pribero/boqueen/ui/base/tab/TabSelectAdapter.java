/*
 * Adapter for a list of string labels in which selectPosition marks one item. Selection is kept in
 * a sparse boolean map keyed by adapter position. Each holder draws a selected item in white on
 * one background and any other item in black on another.
 */
package com.pribero.boqueen.ui.base.tab;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class TabSelectAdapter extends RecyclerArrayAdapter<String> {
    private int selectedPosition = -1;
    private SparseBooleanArray selectedStates;

    public TabSelectAdapter(Context context) {
        super(context);
        // The size is only an initial capacity; entries appear as positions are selected, and a
        // missing key reads as false.
        selectedStates = new SparseBooleanArray(this.getAllData().size());
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new TabItemHolder(parent, R.layout.layout_tab_select);
    }

    /**
     * Selecting 2 and then 5 leaves {2: false, 5: true} and selectedPosition 5. Selecting 5 again
     * first sets 5 and then clears it as the previous selection, so the row is drawn unselected
     * and selectedPosition becomes -1.
     */
    public void selectPosition(int position) {
        selectedStates.put(position, true);
        if (selectedPosition > -1) {
            selectedStates.put(selectedPosition, false);
            notifyItemChanged(selectedPosition);
        }
        // Redraws every row, so the single-item refresh above changes nothing on its own.
        notifyDataSetChanged();

        selectedPosition = selectedStates.get(position) ? position : -1;
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
    }


    private class TabItemHolder extends BaseViewHolder<String> {

        TextView titleView;

        private TabItemHolder(ViewGroup parent, int res) {
            super(parent, res);
            titleView = findView(R.id.tab_select_title);
        }

        @Override
        public void bindData(String data) {
            titleView.setText(data);

            // States follow positions, not labels, so inserting or removing items leaves the
            // highlight on the old index.
            if (!selectedStates.get(getAdapterPosition())) {
                titleView.setBackgroundResource(R.drawable.shape_93_19);
                titleView.setTextColor(Color.BLACK);
            } else {
                titleView.setBackgroundResource(R.drawable.shape_96_20);
                titleView.setTextColor(Color.WHITE);
            }
        }
    }
}
