/*
 * Shows ServiceProject.ServiceInfo items in a list, either as plain read-only rows or as rows the
 * user can select and whose count can be changed. In the interactive rows, a click changes the
 * bound item in place, rebinds that row through notifyItemChanged and tells the registered
 * OnServiceSelectListener. Select, add and reduce clicks go to separate classes in this package,
 * which reach the adapter through the holder's adapter field. The banner click toggles selection
 * inline. Unlike the product rows, no item is ever blocked from selection.
 */
package com.pribero.boqueen.ui.billing.service;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ServiceProject;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.util.GlideOptions;

public class ServiceAdapter extends RecyclerArrayAdapter<ServiceProject.ServiceInfo> {
    /**
     * Package-private so the add, reduce and select listener classes can read it. It may be null,
     * and each caller checks for null first.
     */
    OnServiceSelectListener selectListener;
    /**
     * True gives plain rows. The one-argument constructor leaves it false, which gives interactive
     * rows.
     */
    private boolean billingMode;

    public void setOnServiceSelectListener(ServiceAdapter.OnServiceSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public ServiceAdapter(Context context, boolean billingMode) {
        super(context);
        this.billingMode = billingMode;
    }

    public ServiceAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row of one adapter uses the same holder type.
        if (billingMode)
            return new ServiceViewHolder(parent, R.layout.layout_service);
        return new BillingServiceViewHolder(parent, R.layout.layout_billing_service);
    }

    private class ServiceViewHolder extends BaseViewHolder<ServiceProject.ServiceInfo> {
        RelativeLayout container = findView(R.id.service_container);
        RoundedImageView banner = findView(R.id.service_banner);
        TextView name = findView(R.id.service_name);
        TextView number = findView(R.id.service_number);
        TextView desc = findView(R.id.service_desc);
        TextView price = findView(R.id.service_price);

        private ServiceViewHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        public void bindData(ServiceProject.ServiceInfo data) {
            container.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            Glide.with(getContext()).load(data.getList_img_url()).apply(GlideOptions.getBannerOptions()).into(banner);
            name.setText(data.getItem_name());
            // The plain row always shows a count of one, whatever number the item holds.
            number.setText("×" + 1);
            desc.setText(data.getItem_brief());
            price.setText("￥" + data.getPrice());
        }
    }

    class BillingServiceViewHolder extends BaseViewHolder<ServiceProject.ServiceInfo> {
        // Enclosing adapter, used by the click listeners of this holder
        final ServiceAdapter adapter = ServiceAdapter.this;
        ImageView selectIcon = findView(R.id.select_icon);
        RoundedImageView banner = findView(R.id.service_banner);
        TextView name = findView(R.id.service_name);
        TextView desc = findView(R.id.service_desc);
        TextView price = findView(R.id.service_price);
        ImageView addIcon = findView(R.id.service_add);
        ImageView reduceIcon = findView(R.id.service_reduce);
        TextView number = findView(R.id.service_number);

        private BillingServiceViewHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        public void bindData(ServiceProject.ServiceInfo data) {
            Glide.with(getContext()).load(data.getList_img_url()).apply(GlideOptions.getBannerOptions()).into(banner);
            name.setText(data.getItem_name());
            desc.setText(data.getItem_brief());
            price.setText("￥" + data.getPrice());
            selectIcon.setImageResource(data.isSelect() ? R.drawable.red_select_icon : R.mipmap.normal_unselect_icon);
            // Turning the count into text makes setText use the CharSequence overload and not the
            // resource-id overload.
            number.setText(data.getNumber() + "");
            // Listeners are rebuilt on each bind so that a recycled holder always acts on its
            // current item.
            selectIcon.setOnClickListener(new ServiceSelectListener(this, data));
            // The banner works like the select icon: it toggles the flag, rebinds the row, then
            // notifies the owner, with no status check.
            banner.setOnClickListener(view -> {
                data.setSelect(!data.isSelect());
                notifyItemChanged(getAdapterPosition());
                if (selectListener != null) {
                    selectListener.onSelectionChanged();
                }
            });
            addIcon.setOnClickListener(new ServiceAddListener(this, data));
            reduceIcon.setOnClickListener(new ServiceReduceListener(this, data));
        }
    }

    /**
     * Fired after each select toggle, and after a count change on a selected item. It has no
     * arguments, so the receiver must read the items itself.
     */
    public interface OnServiceSelectListener {
        void onSelectionChanged();
    }
}
