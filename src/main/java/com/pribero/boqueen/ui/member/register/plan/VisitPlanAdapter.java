/*
 * Shows visit plans as rows of title, content, date and time, and opens a plan's detail screen
 * when its row is tapped. The whole PlanInfo item goes into the intent under plan_info, so that
 * type must be storable as an intent extra.
 */
package com.pribero.boqueen.ui.member.register.plan;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.VisitPlan;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.member.register.plan.detail.PlanDetailActivity;

public class VisitPlanAdapter extends RecyclerArrayAdapter<VisitPlan.PlanInfo> implements RecyclerArrayAdapter.OnItemClickListener {

    public VisitPlanAdapter(Context context) {
        super(context);
        // Self-registration routes every row tap to onItemClick.
        setOnItemClickListener(this);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new VisitPlanViewHolder(parent, R.layout.layout_visit_plan);
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getContext(), PlanDetailActivity.class);
        intent.putExtra("plan_info", getItem(position));
        getContext().startActivity(intent);
    }

    private class VisitPlanViewHolder extends BaseViewHolder<VisitPlan.PlanInfo> {

        TextView title;
        TextView content;
        TextView date;
        TextView time;

        private VisitPlanViewHolder(ViewGroup parent, int resId) {
            super(parent, resId);

            title = findView(R.id.plan_title);
            content = findView(R.id.plan_content);
            // date is filled from the plan_time view and time from plan_detail_time, matching
            // getDate and getTime in bindData.
            date = findView(R.id.plan_time);
            time = findView(R.id.plan_detail_time);
        }

        @Override
        public void bindData(VisitPlan.PlanInfo planInfo) {
            // Each bind sets all four texts, so a recycled row never keeps text from a previous
            // plan.
            title.setText(planInfo.getTitle());
            content.setText(planInfo.getContent());
            date.setText(planInfo.getDate());
            time.setText(planInfo.getTime());
        }
    }
}
