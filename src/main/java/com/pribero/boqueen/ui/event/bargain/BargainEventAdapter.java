/*
 * Shows bargain events as cards and opens the detail screen of the one tapped. The adapter
 * registers itself as its own click listener in the constructor, so callers need no setup for
 * navigation. onItemClick looks up the item at the tapped position and passes its id to
 * BargainDetailActivity. Each holder loads the banner through Glide with the shared banner options
 * and fills in the title, service name and price.
 */
package com.pribero.boqueen.ui.event.bargain;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.BargainListInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.event.bargain.detail.BargainDetailActivity;
import com.pribero.boqueen.util.GlideOptions;

public class BargainEventAdapter extends RecyclerArrayAdapter<BargainListInfo.BargainInfo> implements RecyclerArrayAdapter.OnItemClickListener {
    public BargainEventAdapter(Context context) {
        super(context);
        setOnItemClickListener(this);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new BargainViewHolder(parent, R.layout.layout_bargain_event);
    }

    @Override
    public void onItemClick(int position) {
        // The item is read at click time, so it reflects whatever the list holds at that position
        // when the tap happens.
        BargainDetailActivity.start(getContext(), getItem(position).getId());
    }

    private class BargainViewHolder extends BaseViewHolder<BargainListInfo.BargainInfo> {
        RoundedImageView banner = findView(R.id.bargain_banner);
        TextView title = findView(R.id.bargain_title);
        TextView desc = findView(R.id.bargain_desc);
        TextView price = findView(R.id.bargain_price);

        private BargainViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void bindData(BargainListInfo.BargainInfo data) {
            Glide.with(getContext())
                    .load(data.getImgurl())
                    .apply(GlideOptions.getBannerOptions())
                    .into(banner);
            title.setText(data.getTitle());
            desc.setText(data.getGoods_service_name());
            // No number formatting is applied: a promotion price of 9.9 shows as the prefix
            // followed by 9.9.
            price.setText("￥" + data.getPromotion_price());
        }
    }
}
