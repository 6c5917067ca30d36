/*
 * Supplies the category labels of a RecyclerView, one DataType.DataTypeInfo per row. The row at
 * the selected position gets the highlight colour and every other row gets the plain text colour.
 * Callers move the highlight through setSelectedPosition, which redraws all rows.
 */
package com.pribero.boqueen.ui.main.tab.learn.data;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.DataType;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

/**
 * @description 资料分类标签适配器
 */
public class DataClassifyAdapter extends RecyclerArrayAdapter<DataType.DataTypeInfo> {

    /**
     * Adapter position of the highlighted label. It starts at 0, so the first row is highlighted
     * before any selection is made. No range check is done, so a value outside the list highlights
     * nothing.
     */
    private int selectedPosition = 0;

    public DataClassifyAdapter(Context context) {
        super(context);
    }

    /**
     * 选中的标签角标
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is needed because both the old and the new highlighted rows must be
        // rebound.
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ClassifyViewHolder(parent, R.layout.layout_product_label);
    }

    private class ClassifyViewHolder extends BaseViewHolder<DataType.DataTypeInfo> {
        TextView label;

        private ClassifyViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            label = findView(R.id.product_label_info);
        }

        @Override
        public void bindData(final DataType.DataTypeInfo labelInfo) {
            label.setText(labelInfo.getType_name());
            // Compares the holder's live adapter position, not the bound item, so the colour
            // follows the row index.
            label.setTextColor(getAdapterPosition() == selectedPosition 
                    ? ContextCompat.getColor(getContext(), R.color.tab_select_text)
                    : ContextCompat.getColor(getContext(), R.color.black_text));
        }
    }

}
