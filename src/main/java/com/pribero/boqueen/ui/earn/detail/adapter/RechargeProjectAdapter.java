/*
 * Lists the recharge records within one monthly recharge entry, reusing the flow project row
 * layout. Each row shows a fixed recharge icon, item name, time, amount change and pay method.
 * Unlike EarnProjectAdapter, this adapter registers no item click handling.
 */
package com.pribero.boqueen.ui.earn.detail.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.MonthRecharge;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class RechargeProjectAdapter extends RecyclerArrayAdapter<MonthRecharge.RechargeOrderInfo> {

    public RechargeProjectAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new RechargeProjectViewHolder(parent, R.layout.layout_flow_project);
    }

    private class RechargeProjectViewHolder extends BaseViewHolder<MonthRecharge.RechargeOrderInfo> {
        RoundedImageView projectPic = findView(R.id.project_pic);
        TextView projectName = findView(R.id.project_name);
        TextView projectTime = findView(R.id.project_time);
        TextView projectPrice = findView(R.id.project_price);
        TextView payType = findView(R.id.project_pay_type);

        private RechargeProjectViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void bindData(MonthRecharge.RechargeOrderInfo data) {
            // The icon is always the bundled default recharge image, loaded through Glide, since
            // the record data supplies no image here.
            com.bumptech.glide.Glide.with(getContext()).load(Integer.valueOf(R.mipmap.default_recharge_record_icon)).into(projectPic);
            projectName.setText(data.getItem_name());
            projectTime.setText(data.getTime());
            // The raw change value follows the currency sign, for example 50 becomes "￥50".
            projectPrice.setText(new StringBuilder().append("￥").append(data.getChange()).toString());
            payType.setText(data.getPaymethod());
            // The pay method colour is set on each bind, so a recycled row never keeps a colour
            // from another use.
            payType.setTextColor(ContextCompat.getColor(getContext(), R.color.color_fe));
        }
    }
}
