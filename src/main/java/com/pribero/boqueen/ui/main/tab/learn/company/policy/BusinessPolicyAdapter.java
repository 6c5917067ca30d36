/*
 * Adapts the list of policy items for a RecyclerView. Each row is a PolicyViewHolder inflated from
 * layout_business_policy, whose bindData writes the item's title, description and creation time
 * into three TextViews. The adapter registers itself as its own item-click listener, so tapping a
 * row opens DetailWebActivity with that item's content URL.
 */
package com.pribero.boqueen.ui.main.tab.learn.company.policy;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.BusinessPolicy;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.web.DetailWebActivity;

public class BusinessPolicyAdapter extends RecyclerArrayAdapter<BusinessPolicy.PolicyInfo> implements RecyclerArrayAdapter.OnItemClickListener{

    public BusinessPolicyAdapter(Context context) {
        super(context);
        // Registering itself here means every instance handles its own clicks without the fragment
        // wiring a listener.
        setOnItemClickListener(this);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        // The view type argument is ignored, so every row uses the same holder and layout.
        return new PolicyViewHolder(viewGroup, R.layout.layout_business_policy);
    }

    @Override
    public void onItemClick(int position) {
        Intent policyDetailIntent = new Intent(getContext(), DetailWebActivity.class);
        policyDetailIntent.putExtra("detail_type", "5");
        policyDetailIntent.putExtra("web_url", getItem(position).getContent_url());
        getContext().startActivity(policyDetailIntent);
    }

    private class PolicyViewHolder extends BaseViewHolder<BusinessPolicy.PolicyInfo>{

        TextView titleView, contentView, timeView;

        private PolicyViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            titleView = findView(R.id.policy_title);
            contentView = findView(R.id.policy_content);
            timeView = findView(R.id.policy_time);
        }

        @Override
        public void bindData(BusinessPolicy.PolicyInfo policyInfo) {
            titleView.setText(policyInfo.getTitle());
            contentView.setText(policyInfo.getDes());
            timeView.setText(policyInfo.getCreate_time());
        }

    }

}
