/*
 * Shows a list of option strings, each in the select_info text of dialog_layout_normal_select. It
 * also declares OnDialogSelectListener as the callback type for reporting a chosen position.
 */
package com.pribero.boqueen.view.dialog.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class NormalSelectAdapter extends RecyclerArrayAdapter<String> implements RecyclerArrayAdapter.OnItemClickListener {
    private OnDialogSelectListener listener;

    public NormalSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new SelectViewHolder(parent,R.layout.dialog_layout_normal_select);
    }

    @Override
    public void onItemClick(int position) {

    }

    /**
     * Replaces any listener set earlier; passing null clears it.
     */
    public void setOnDialogSelectListener(OnDialogSelectListener listener){
        this.listener = listener;
    }

    private class SelectViewHolder extends BaseViewHolder<String>{
        TextView selectInfo;

        private SelectViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            // Looked up once when the holder is built, so rebinding a recycled row only changes
            // its text.
            selectInfo = findView(R.id.select_info);
        }

        @Override
        public void bindData(String item) {
            selectInfo.setText(item);
        }
    }

    /**
     * Receives the adapter position of the chosen option.
     */
    public interface OnDialogSelectListener {
        void onDialogSelect(int position);
    }
}
