/*
 * Shows a list of ServiceProject.ServiceInfo entries. Each row's holder looks up its banner image
 * and three text views once, when the holder is created, and bindData fills them from the item.
 * The banner picture loads asynchronously through Glide with the shared banner options, while the
 * name, brief and price are set at once.
 */
package com.pribero.boqueen.ui.service;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ServiceProject;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.util.GlideOptions;

public class ServiceProjectAdapter extends RecyclerArrayAdapter<ServiceProject.ServiceInfo> {
    public ServiceProjectAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ServiceProjectViewHolder(parent, R.layout.layout_service_project);
    }

    private class ServiceProjectViewHolder extends BaseViewHolder<ServiceProject.ServiceInfo> {
        /**
         * These lookups run against the inflated row layout when the holder is built, so every
         * rebind reuses the same views.
         */
        RoundedImageView bannerImage = findView(R.id.service_project_banner);
        TextView nameText = findView(R.id.service_project_name);
        TextView descText = findView(R.id.service_project_desc);
        TextView priceText = findView(R.id.service_project_price);

        private ServiceProjectViewHolder(ViewGroup parent, int itemResId) {
            super(parent, itemResId);
        }

        @Override
        public void bindData(ServiceProject.ServiceInfo data) {
            Glide.with(getContext())
                    .load(data.getList_img_url())
                    .apply(GlideOptions.getBannerOptions())
                    .into(bannerImage);
            nameText.setText(data.getItem_name());
            descText.setText(data.getItem_brief());
            // The price is shown as the yuan sign followed by the raw value, so a price of 99
            // appears as ￥99, with no further formatting.
            priceText.setText("￥" + data.getPrice());
        }
    }
}
