/*
 * Shows service category banners as a single-choice list. The adapter registers itself as its own
 * item-click listener, and each click updates the select flags on the items and then redraws every
 * row, so the ticks follow those flags. Because the flags live on the data, AddServiceActivity
 * reads the choice straight from getAllData.
 */
package com.pribero.boqueen.ui.service.add;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ServiceBanner;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.util.GlideOptions;

public class ServiceBannerAdapter extends RecyclerArrayAdapter<ServiceBanner.ServiceBannerInfo> implements RecyclerArrayAdapter.OnItemClickListener {
    public ServiceBannerAdapter(Context context) {
        super(context);
        setOnItemClickListener(this);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(parent, R.layout.layout_service_banner);
    }

    @Override
    public void onItemClick(int position) {
        for (ServiceBanner.ServiceBannerInfo temp : getAllData()) {
            // Every item whose id differs from the clicked one is cleared; items that share the
            // clicked item's id are left as they are.
            if (!TextUtils.equals(temp.getId(), getItem(position).getId())) {
                temp.setSelect(false);
            }
        }
        // The clicked item toggles, so tapping the chosen banner again leaves none chosen; for
        // example, with the second of three selected, tapping the first leaves only the first
        // selected.
        getItem(position).setSelect(!getItem(position).isSelect());
        // A full refresh is used because the tick on any row may have changed.
        notifyDataSetChanged();
    }

    private class BannerViewHolder extends BaseViewHolder<ServiceBanner.ServiceBannerInfo> {
        ImageView selectIcon = findView(R.id.banner_select_icon);
        RoundedImageView bannerImage = findView(R.id.service_banner);

        private BannerViewHolder(ViewGroup parent, int itemResId) {
            super(parent, itemResId);
        }

        @Override
        public void bindData(ServiceBanner.ServiceBannerInfo data) {
            Glide.with(getContext())
                    .load(data.getList_img_url())
                    .apply(GlideOptions.getBannerOptions())
                    .into(bannerImage);
            selectIcon.setImageResource(data.isSelect() ? R.drawable.red_select_icon : R.mipmap.normal_unselect_icon);
        }
    }
}
