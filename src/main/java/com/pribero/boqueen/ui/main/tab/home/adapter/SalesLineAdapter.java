/*
 * Lists FestivalEventInfo entries as banner images and opens SalesWebActivity for the entry that
 * is tapped. The adapter registers itself as its own item-click listener, so taps arrive at
 * onItemClick. That method reads the tapped item and passes its activity id, title and activity
 * URL as intent extras. The holder loads each entry's image URL into its rounded banner with
 * Glide.
 */
package com.pribero.boqueen.ui.main.tab.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.FestivalEventInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.web.sales.SalesWebActivity;
import com.pribero.boqueen.util.GlideOptions;

public class SalesLineAdapter extends RecyclerArrayAdapter<FestivalEventInfo.ListBean> implements RecyclerArrayAdapter.OnItemClickListener {
    public SalesLineAdapter(Context context) {
        super(context);

        // Routes item taps to this adapter's own onItemClick.
        setOnItemClickListener(this);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new SalesLineViewHolder(parent, R.layout.layout_sales_lines);
    }

    @Override
    public void onItemClick(int position) {
        // The activity is started from the adapter's context, using the item at the tapped
        // position.
        Intent intent = new Intent(getContext(), SalesWebActivity.class);
        intent.putExtra("detail_id", getItem(position).getActivity_id());
        intent.putExtra("detail_title", getItem(position).getTitle());
        intent.putExtra("web_url", getItem(position).getAct_url());
        getContext().startActivity(intent);
    }

    private class SalesLineViewHolder extends BaseViewHolder<FestivalEventInfo.ListBean> {
        RoundedImageView banner;

        private SalesLineViewHolder(ViewGroup parent, int resId) {
            super(parent, resId);

            banner = findView(R.id.notice_banner);
        }

        @Override
        public void bindData(FestivalEventInfo.ListBean data) {
            // The GlideOptions banner options apply to every load, and the request is tied to the
            // holder's context.
            com.bumptech.glide.Glide.with(getContext())
                    .load(data.getImage_url())
                    .apply(GlideOptions.getBannerOptions())
                    .into(banner);
        }
    }
}
