/*
 * Shows each plan detail record as a timeline row whose text, connector lines and marker icon
 * depend on the row's position. The private view holder builds every row from layout_visit_record
 * and finds its five views once. Its bindData then picks the first-row style, the last-row line or
 * a repeating icon, all from getAdapterPosition.
 */
package com.pribero.boqueen.ui.member.register.plan.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.PlanDetail;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class PlanDetailAdapter extends RecyclerArrayAdapter<PlanDetail.DetailInfo> {

    public PlanDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not consulted.
        return new PlanDetailViewHolder(parent, R.layout.layout_visit_record);
    }

    private class PlanDetailViewHolder extends BaseViewHolder<PlanDetail.DetailInfo> {

        ImageView circleImage;
        TextView contentText;
        TextView timeText;
        View topLine;
        View bottomLine;

        private PlanDetailViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
            circleImage = findView(R.id.visit_record_circle);
            contentText = findView(R.id.visit_record_content);
            timeText = findView(R.id.visit_record_time);
            topLine = findView(R.id.top_line);
            bottomLine = findView(R.id.bottom_line);
        }

        @Override
        public void bindData(PlanDetail.DetailInfo obj) {
            contentText.setText(obj.getContent());
            timeText.setText(obj.getDate());
            // Position 0 always gets visit_record_1 and a hidden top line.
            if (getAdapterPosition() == 0) {
                circleImage.setImageResource(R.mipmap.visit_record_1);
                topLine.setVisibility(View.INVISIBLE);
            } else {
                topLine.setVisibility(View.VISIBLE);
                // getCount is the adapter's item count; with 4 rows, only position 3 hides its
                // bottom line.
                if (getAdapterPosition() == PlanDetailAdapter.this.getCount() - 1) {
                    bottomLine.setVisibility(View.INVISIBLE);
                } else {
                    bottomLine.setVisibility(View.VISIBLE);
                }
                // Other rows cycle through five icons by position mod 5: position 1 gets
                // visit_record_2, 4 gets visit_record_5, 5 gets visit_record_6 and 6 gets
                // visit_record_2 again.
                switch (getAdapterPosition() % 5) {
                    case 0:
                        circleImage.setImageResource(R.mipmap.visit_record_6);
                        break;
                    case 1:
                        circleImage.setImageResource(R.mipmap.visit_record_2);
                        break;
                    case 2:
                        circleImage.setImageResource(R.mipmap.visit_record_3);
                        break;
                    case 3:
                        circleImage.setImageResource(R.mipmap.visit_record_4);
                        break;
                    case 4:
                        circleImage.setImageResource(R.mipmap.visit_record_5);
                        break;
                    // Reached only for a negative position, since in Java -1 % 5 is -1.
                    default:
                        circleImage.setImageResource(R.mipmap.visit_record_6);
                        break;
                }
            }

        }
    }

}
