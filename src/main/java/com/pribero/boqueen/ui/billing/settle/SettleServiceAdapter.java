/*
 * Shows each selected service item as a row with a banner image, name, count, short description
 * and price, using the layout_service layout. The adapter creates one holder type, which finds its
 * views once and fills them from one ServiceInfo in bindData.
 */
package com.pribero.boqueen.ui.billing.settle;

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

public class SettleServiceAdapter extends RecyclerArrayAdapter<ServiceProject.ServiceInfo> {
    public SettleServiceAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same service holder.
        return new ServiceViewHolder(parent, R.layout.layout_service);
    }

    private class ServiceViewHolder extends BaseViewHolder<ServiceProject.ServiceInfo> {
        RoundedImageView banner;
        TextView serviceName;
        TextView serviceNumber;
        TextView serviceDesc;
        TextView servicePrice;

        private ServiceViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            // Child views are looked up once per holder and then reused on every bind.
            banner = findView(R.id.service_banner);
            serviceName = findView(R.id.service_name);
            serviceNumber = findView(R.id.service_number);
            serviceDesc = findView(R.id.service_desc);
            servicePrice = findView(R.id.service_price);
        }

        @Override
        public void bindData(ServiceProject.ServiceInfo data) {
            // Loaded with the shared banner options from GlideOptions.
            Glide.with(getContext()).load(data.getList_img_url()).apply(GlideOptions.getBannerOptions()).into(banner);
            serviceName.setText(data.getItem_name());
            // The count is shown with a × prefix, the same way as product quantity.
            serviceNumber.setText("×" + data.getNumber());
            serviceDesc.setText(data.getItem_brief());
            // The price string is shown as received after a currency sign, with no formatting, so
            // the text matches what initData parsed for the total.
            servicePrice.setText("\uFFE5" + data.getPrice());
        }
    }
}
