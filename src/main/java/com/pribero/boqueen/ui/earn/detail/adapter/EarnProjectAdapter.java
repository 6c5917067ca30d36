/*
 * Lists the orders within one monthly earn entry. Each row shows a thumbnail, goods name, time,
 * price and pay type, and tapping a row opens FlowDetailActivity for that order. MonthEarnAdapter
 * creates an instance of this adapter for each earn row it binds.
 */
package com.pribero.boqueen.ui.earn.detail.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.MonthEarn;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.earn.flow.FlowDetailActivity;
import com.pribero.boqueen.util.GlideOptions;

public class EarnProjectAdapter extends RecyclerArrayAdapter<MonthEarn.EarnOrderInfo> implements RecyclerArrayAdapter.OnItemClickListener {

    public EarnProjectAdapter(Context context) {
        super(context);
        // The adapter registers itself as its own item click listener, so onItemClick below
        // handles every row tap.
        setOnItemClickListener(this);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ProjectViewHolder(parent, R.layout.layout_flow_project);
    }

    private class ProjectViewHolder extends BaseViewHolder<MonthEarn.EarnOrderInfo> {
        RoundedImageView projectPic = findView(R.id.project_pic);
        TextView projectName = findView(R.id.project_name);
        TextView projectTime = findView(R.id.project_time);
        TextView projectPrice = findView(R.id.project_price);
        TextView payType = findView(R.id.project_pay_type);

        private ProjectViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void bindData(MonthEarn.EarnOrderInfo data) {
            // Loads the order thumbnail with Glide, showing the default flow project image as the
            // placeholder while it loads.
            com.bumptech.glide.Glide.with(getContext()).load(data.getThumbimage())
                    .apply(GlideOptions.withPlaceholder(R.mipmap.default_flow_project)).into(projectPic);
            projectName.setText(data.getGoods_name());
            projectTime.setText(data.getTime());
            // The price is the currency sign followed by the raw order amount, for example 88.5
            // becomes "￥88.5", with no formatting applied.
            projectPrice.setText(new StringBuilder().append("￥").append(data.getOrder_amount()).toString());
            payType.setText(data.getPaytype());
            // The pay type colour is set on every bind, so a recycled row never keeps a colour
            // from another use.
            payType.setTextColor(ContextCompat.getColor(getContext(), R.color.color_12));
        }
    }

    @Override
    public void onItemClick(int position) {
        // The started activity receives the order token and goods name of the tapped row under the
        // keys order_token and order_title.
        Intent intent = new Intent(getContext(), FlowDetailActivity.class);
        intent.putExtra("order_token", getItem(position).getOrdertoken());
        intent.putExtra("order_title", getItem(position).getGoods_name());
        getContext().startActivity(intent);
    }
}
