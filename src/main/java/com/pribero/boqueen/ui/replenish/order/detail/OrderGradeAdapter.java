/*
 * Shows the review grades of an order as rows with a number, an agent-and-name line and a verify
 * time. GradeViewHolder looks up its views once in its constructor, and bindData fills them for
 * each item.
 */
package com.pribero.boqueen.ui.replenish.order.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ReplenishOrderDetail;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class OrderGradeAdapter extends RecyclerArrayAdapter<ReplenishOrderDetail.GradeInfo> {

    public OrderGradeAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new GradeViewHolder(parent, R.layout.layout_order_grade);
    }

    private class GradeViewHolder extends BaseViewHolder<ReplenishOrderDetail.GradeInfo> {

        TextView gradeNumber;
        TextView agencyInfo;
        TextView gradeStates;
        View divider;

        private GradeViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            gradeNumber = findView(R.id.grade_number);
            agencyInfo = findView(R.id.agency_info);
            gradeStates = findView(R.id.grade_states);
            divider = findView(R.id.line);
        }

        @Override
        public void bindData(ReplenishOrderDetail.GradeInfo data) {
            gradeNumber.setText(data.getNum());
            // The agent name and real name are joined by a colon, for example "AgentA:NameB", in
            // the same form as the order list's status line.
            agencyInfo.setText(data.getAgent_name() + ":" + data.getRealname());
            gradeStates.setText(data.getVerify_time());
            // The divider is hidden only on the last row. For example, with 2 grades only position
            // 1 hides it.
            divider.setVisibility(getAdapterPosition() == getCount() - 1 ? View.GONE : View.VISIBLE);
        }
    }

}
