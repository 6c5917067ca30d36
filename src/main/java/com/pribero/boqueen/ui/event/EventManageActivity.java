/*
 * Shows a fixed menu of four event tools and opens the matching screen on tap. initViews sets up a
 * vertical list, fills EventAdapter with menuTitles and registers the activity as the click
 * listener. onItemClick then maps the tapped position to a destination through a switch. The order
 * of menuTitles, the icon array in EventAdapter and the switch cases must stay in step, because
 * all three are indexed by the same position.
 */
package com.pribero.boqueen.ui.event;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseActivity;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.campaign.SalesCampaignActivity;
import com.pribero.boqueen.ui.event.bargain.BargainEventActivity;
import com.pribero.boqueen.ui.event.coupon.CouponActivity;
import com.pribero.boqueen.ui.main.tab.learn.official.OfficialActivity;

public class EventManageActivity extends BaseActivity implements RecyclerArrayAdapter.OnItemClickListener {
    @BindView(R.id.event_manage_recycler)
    RecyclerView eventManageRecycler;

    /**
     * Entry point for other screens; the given context starts this activity with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EventManageActivity.class);
        context.startActivity(intent);
    }

    /**
     * The order of these items fixes both the position passed to onItemClick and the icon that
     * bindData picks for each row.
     */
    private String[] menuTitles = new String[]{"砍价活动", "促销活动", "优惠券", "我的官方活动"};

    @Override
    public void onItemClick(int position) {
        // Any position outside 0 to 3 matches no case and does nothing.
        switch (position) {
            case 0:
                BargainEventActivity.start(this);
                break;
            case 1:
                startActivity(new Intent(this, SalesCampaignActivity.class));
                break;
            case 2:
                CouponActivity.start((Context) this);
                break;
            case 3:
                OfficialActivity.start((Context) this, true);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_event_manage;
    }

    @Override
    protected void initViews() {
        super.initViews();
        eventManageRecycler.setLayoutManager(new LinearLayoutManager(this));
        RecyclerArrayAdapter<String> adapter = new EventAdapter(this);
        eventManageRecycler.setAdapter(adapter);
        adapter.addAll(menuTitles);
        // The activity itself handles clicks, so the switch above is the only place where rows are
        // routed.
        adapter.setOnItemClickListener(this);
    }

    private class EventAdapter extends RecyclerArrayAdapter<String> {
        /**
         * Entry i is the icon for menuTitles[i]; both arrays have four entries.
         */
        private int[] iconIds = new int[]{
                R.drawable.bargain_event_icon,
                R.drawable.sale_event_icon,
                R.drawable.coupon_event_icon,
                R.drawable.official_event_icon
        };

        public EventAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            return new EventViewHolder(parent, R.layout.layout_event_manage);
        }

        private class EventViewHolder extends BaseViewHolder<String> {
            ImageView icon = findView(R.id.event_icon);
            TextView title = findView(R.id.event_title);
            TextView desc = findView(R.id.event_desc);

            private EventViewHolder(ViewGroup parent, int id) {
                super(parent, id);
            }

            @Override
            public void bindData(String data) {
                super.bindData(data);
                title.setText(data);
                // The icon is picked by the holder's current adapter position: the row at position
                // 1 gets sale_event_icon. This array therefore needs at least as many entries as
                // menuTitles.
                icon.setImageResource(iconIds[getAdapterPosition()]);
            }
        }
    }
}
