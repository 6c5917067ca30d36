/*
 * Shows a list of ServiceInfo entries, one row per entry, each naming a service item and how many
 * uses it has left. The adapter builds holders from one row layout. Each holder finds its two text
 * views when it is created and fills them in bindData.
 */
package com.pribero.boqueen.ui.order.service.detail.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ServiceProject;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class ServiceNumberAdapter extends RecyclerArrayAdapter<ServiceProject.ServiceInfo> {

    public ServiceNumberAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder and layout, so viewType is ignored.
        return new ServiceNumberViewHolder(parent, R.layout.layout_service_number);
    }

    private class ServiceNumberViewHolder extends BaseViewHolder<ServiceProject.ServiceInfo> {
        /**
         * Field initialisers run after the super constructor has inflated the row, so findView can
         * already find these ids.
         */
        TextView serviceName = findView(R.id.service_name);
        TextView balanceNumber = findView(R.id.service_balance_number);

        private ServiceNumberViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindData(ServiceProject.ServiceInfo data) {
            // Both texts are built by string concatenation, so a null item name shows as the text
            // null followed by the label.
            serviceName.setText(data.getItem_name() + "服务次数");
            balanceNumber.setText("剩" + data.getBalance_service_num() + "次");
        }
    }
}
