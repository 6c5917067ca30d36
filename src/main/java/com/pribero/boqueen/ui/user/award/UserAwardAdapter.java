/*
 * Shows award records in a RecyclerView list. Each row is inflated from layout_user_award and
 * bound from one WheelAward.AwardInfo, with its creation time in one TextView and its title in the
 * other.
 */
package com.pribero.boqueen.ui.user.award;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.WheelAward;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class UserAwardAdapter extends RecyclerArrayAdapter<WheelAward.AwardInfo> {
    public UserAwardAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new AwardViewHolder(parent, R.layout.layout_user_award);
    }


    /**
     * Both TextViews are looked up once at construction, so bindData only sets text when a
     * recycled row is reused for another item.
     */
    private class AwardViewHolder extends BaseViewHolder<WheelAward.AwardInfo> {
        TextView timeView;
        TextView nameView;

        private AwardViewHolder(ViewGroup itemView, int resourceId) {
            super(itemView, resourceId);
            timeView = findView(R.id.award_time);
            nameView = findView(R.id.award_name);
        }

        @Override
        public void bindData(WheelAward.AwardInfo data) {
            timeView.setText(data.getCreate_time());
            nameView.setText(data.getTitle());
        }
    }
}
