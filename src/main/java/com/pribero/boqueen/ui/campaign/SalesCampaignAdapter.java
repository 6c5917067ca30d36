/*
 * Shows promotion entries in a list and opens the detail screen when a row is tapped. The adapter
 * registers itself as its own item-click listener and creates one SalesCampaignViewHolder per row
 * from layout_sales_campaign. Each holder fills its banner, title, time range and store line from
 * a CampaignList.CampaignInfo.
 */
package com.pribero.boqueen.ui.campaign;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.CampaignList;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.campaign.detail.CampaignDetailActivity;
import com.pribero.boqueen.util.GlideOptions;

public class SalesCampaignAdapter extends RecyclerArrayAdapter<CampaignList.CampaignInfo> implements
    RecyclerArrayAdapter.OnItemClickListener {

    public SalesCampaignAdapter(Context context) {
        super(context);
        // Registering itself means onItemClick below receives every row tap, with the position
        // indexing this adapter's items.
        setOnItemClickListener(this);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new SalesCampaignViewHolder(parent, R.layout.layout_sales_campaign);
    }

    @Override
    public void onItemClick(int position) {
        // Only the campaign id from the tapped row is passed to CampaignDetailActivity.start.
        CampaignDetailActivity.start(getContext(), getItem(position).getId());
    }

    private class SalesCampaignViewHolder extends BaseViewHolder<CampaignList.CampaignInfo> {

        RoundedImageView banner;
        TextView titleView;
        TextView timeView;
        TextView createInfoView;

        private SalesCampaignViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);

            banner = findView(R.id.sales_campaign_banner);
            titleView = findView(R.id.sales_campaign_title);
            timeView = findView(R.id.sales_campaign_time);
            createInfoView = findView(R.id.sales_campaign_create_info);
        }

        @Override
        public void bindData(CampaignList.CampaignInfo info) {
            // GlideOptions.withPlaceholder shows default_sale_active in the banner until the image
            // URL loads.
            com.bumptech.glide.Glide.with(getContext())
                .load(info.getImgurl())
                .apply(GlideOptions.withPlaceholder(R.mipmap.default_sale_active))
                .into(banner);
            titleView.setText(info.getTitle());
            // The server's time strings are joined as they arrive; for example, start A and end B
            // render as 活动时间：A至B.
            timeView.setText("活动时间：" + info.getStart_time() + "至" + info.getEnd_time());
            // The store name and before_time are separated by exactly four spaces.
            createInfoView.setText(info.getStore_name() + "    " + info.getBefore_time());
        }
    }
}
