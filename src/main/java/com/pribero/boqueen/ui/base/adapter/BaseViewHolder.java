/*
 * Inflates a row layout into a RecyclerView holder and gives subclasses typed view lookup and a
 * bindData hook that the adapter calls with each row's item.
 */
package com.pribero.boqueen.ui.base.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A row of a {@link RecyclerArrayAdapter}, inflated from a layout; subclasses show their item in
 * bindData.
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(ViewGroup parent, @LayoutRes int res) {
        // attachToRoot is false so the RecyclerView attaches the row itself, while the parent
        // still supplies layout params.
        super(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    public void bindData(T data) {
    }

    @SuppressWarnings("unchecked")
    protected <V extends View> V findView(int id) {
        // The cast is unchecked, so a wrong target type fails with ClassCastException at the
        // caller's assignment.
        return (V) itemView.findViewById(id);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /**
     * Position of this row's item in the adapter's data.
     */
    protected int getDataPosition() {
        return getAdapterPosition();
    }
}
