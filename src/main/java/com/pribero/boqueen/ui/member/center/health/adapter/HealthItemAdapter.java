/*
 * Shows the selectable items of one health category, each with a title and an icon for its
 * selected state, and toggles selection on tap. Each bind installs a click listener that calls
 * toggleSelect. The selectMode given by the outer row decides whether a tap clears the other items
 * or changes only the tapped one. Selection lives in each HealthItem's select flag, and the icon
 * is redrawn from that flag.
 */
package com.pribero.boqueen.ui.member.center.health.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.MemberHealthList;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class HealthItemAdapter extends RecyclerArrayAdapter<MemberHealthList.HealthItem> {

    /**
     * A value of 0 gives single-choice behaviour in toggleSelect, and any other value gives
     * multi-choice behaviour.
     */
    private int selectMode;

    public HealthItemAdapter(Context context, int selectMode) {
        super(context);
        this.selectMode = selectMode;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new HealthItemViewHolder(parent, R.layout.layout_health_item);
    }

    private class HealthItemViewHolder extends BaseViewHolder<MemberHealthList.HealthItem> {

        LinearLayout itemLayout = findView(R.id.health_item);
        ImageView selectIcon = findView(R.id.health_item_select);
        TextView titleView = findView(R.id.health_item_title);

        private HealthItemViewHolder(ViewGroup parent, int itemRes) {
            super(parent, itemRes);
        }

        @Override
        public void bindData(MemberHealthList.HealthItem data) {
            super.bindData(data);
            titleView.setText(data.getItem_name());
            selectIcon.setImageResource(data.isSelect() ? R.mipmap.yellow_select_icon : R.mipmap.purple_unselect_icon);
            // The position is read at click time, not at bind time, so it is still current if rows
            // have moved since the bind.
            itemLayout.setOnClickListener(v -> toggleSelect(data, getAdapterPosition()));
        }

        /**
         * Changes the select flags directly on the data objects and then asks the adapter to
         * redraw the affected rows.
         */
        private void toggleSelect(MemberHealthList.HealthItem item, int position) {
            if (selectMode == 0) {
                // Single Select
                for (MemberHealthList.HealthItem i : getAllData()) {
                    // Items with the same name as the tapped one are skipped, so items that share
                    // a name keep their state.
                    if (!TextUtils.equals(item.getItem_name(), i.getItem_name())) {
                        i.setSelect(false);
                    }
                }
                // The flag is toggled rather than set to true, so a second tap on the selected
                // item clears it and leaves no item selected.
                item.setSelect(!item.isSelect());
                // Several rows may have changed their icon, so every row is redrawn.
                notifyDataSetChanged();
            } else {
                // Multiple Select
                item.setSelect(!item.isSelect());
                // Only the tapped row's icon changes, so only that row is redrawn.
                notifyItemChanged(position);
            }
        }
    }
}
