/*
 * Keeps the rows in one list that the adapter owns, and every change method edits that list and
 * then sends the matching notify call, so only the touched rows are redrawn. onCreateViewHolder
 * wraps each subclass holder with the item-click handling, and onBindViewHolder hands the item at
 * the bound position to the holder's bindData. Click filtering combines the adapter position, the
 * current listener and the optional ItemClickable veto.
 */
package com.pribero.boqueen.ui.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of items. Subclasses create their view holders in
 * onCreateItemViewHolder; each holder gets its item through bindData.
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private final Context context;
    private final List<T> data = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Implemented by adapters whose rows are not all clickable.
     */
    public interface ItemClickable {
        boolean isClickable(int position);
    }

    public RecyclerArrayAdapter(Context context) {
        this.context = context;
    }

    public abstract BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final BaseViewHolder holder = onCreateItemViewHolder(parent, viewType);
        // Only holders created after setOnItemClickListener get a click handler, so the listener
        // has to be set before rows are first created.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                // Read at click time because the row may have moved since the holder was created.
                int position = holder.getAdapterPosition();
                // NO_POSITION comes while the row is being removed, and the listener is checked
                // again because it can be set to null after the handler was attached.
                if (position == RecyclerView.NO_POSITION || itemClickListener == null) return;
                // An adapter that also implements ItemClickable can veto single positions.
                if (this instanceof ItemClickable && !((ItemClickable) this).isClickable(position)) return;
                itemClickListener.onItemClick(position);
            });
        }
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bindData(getItem(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public Context getContext() {
        return context;
    }

    public void add(T item) {
        data.add(item);
        // With 3 items, add makes the size 4 and notifies insertion at position 3.
        notifyItemInserted(data.size() - 1);
    }

    public void addAll(Collection<? extends T> items) {
        // A null or empty input returns early, so no empty range is notified.
        if (items == null || items.isEmpty()) return;
        int start = data.size();
        data.addAll(items);
        // start is taken before the insert: with 2 items and 3 added, positions 2 to 4 are
        // notified.
        notifyItemRangeInserted(start, items.size());
    }

    public void addAll(T[] items) {
        if (items != null) addAll(Arrays.asList(items));
    }

    public void remove(T item) {
        // indexOf matches by equals, and only the first match is removed; an absent item changes
        // nothing.
        int position = data.indexOf(item);
        if (position < 0) return;
        data.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public int getCount() {
        return data.size();
    }

    public List<T> getAllData() {
        // This is the live list, so edits made through it send no notifications.
        return data;
    }
}
