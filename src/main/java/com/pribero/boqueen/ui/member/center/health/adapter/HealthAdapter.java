/*
 * Shows one row per MemberHealthList, each with a category title, a three-column grid of
 * selectable items and a free-text answer box. Each bind builds a new grid layout and a new
 * HealthItemAdapter for the nested list, filled from the row's item list. The row's adapter
 * position is passed as the item adapter's selectMode, so the row at position 0 gets single
 * selection and other rows get multiple selection. The answer box's watcher is replaced on every
 * bind so that it belongs to the item now shown.
 */
package com.pribero.boqueen.ui.member.center.health.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.MemberHealthList;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class HealthAdapter extends RecyclerArrayAdapter<MemberHealthList> {

    public HealthAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new HealthViewHolder(parent, R.layout.layout_health);
    }

    class HealthViewHolder extends BaseViewHolder<MemberHealthList> {

        TextView titleText = findView(R.id.health_title);
        RecyclerView itemRecycler = findView(R.id.health_item_recycler);
        EditText otherAnswerInput = findView(R.id.other_answer_input);
        /**
         * Watcher made for the item bound last; it is kept so that the next bind can detach it.
         */
        private TextWatcher otherAnswerWatcher;

        private HealthViewHolder(ViewGroup parent, int itemRes) {
            super(parent, itemRes);
        }

        @Override
        public void bindData(MemberHealthList data) {
            titleText.setText(data.getCategory_name());
            // A recycled holder still carries the previous item's watcher, so it is removed before
            // setText to keep the new text from reaching the watcher made for the old item.
            if (otherAnswerWatcher != null) {
                otherAnswerInput.removeTextChangedListener(otherAnswerWatcher);
            }
            otherAnswerInput.setText(data.getOther());
            itemRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // getAdapterPosition() becomes selectMode here: position 0 makes the grid
            // single-select, and any other position makes it multi-select.
            RecyclerArrayAdapter<MemberHealthList.HealthItem> itemAdapter = new HealthItemAdapter(getContext(), getAdapterPosition());
            itemRecycler.setAdapter(itemAdapter);
            itemRecycler.setHasFixedSize(true);
            itemAdapter.addAll(data.getItem_list());
            // The new watcher is attached only after setText, so filling the box from data does
            // not trigger it.
            otherAnswerWatcher = new OtherAnswerWatcher(this, data);
            otherAnswerInput.addTextChangedListener(otherAnswerWatcher);
        }
    }
}
