/*
 * Renders visit records as a vertical timeline: each row shows a record's content and creation
 * time beside a circle icon, with connector lines above and below. The adapter builds one
 * RecordViewHolder per row from layout_visit_record. bindData picks the icon and the line
 * visibility from the row's adapter position, so the same record can look different if its
 * position changes.
 */
package com.pribero.boqueen.ui.member.center.visit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.VisitRecord;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class VisitRecordAdapter extends RecyclerArrayAdapter<VisitRecord.RecordInfo> {

    public VisitRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(parent, R.layout.layout_visit_record);
    }

    /**
     * Looks up the row's five views once in the constructor, so bindData only sets their state.
     */
    private class RecordViewHolder extends BaseViewHolder<VisitRecord.RecordInfo> {

        private ImageView circleView;
        private TextView contentView;
        private TextView timeView;
        private View topLine;
        private View bottomLine;

        private RecordViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            circleView = findView(R.id.visit_record_circle);
            contentView = findView(R.id.visit_record_content);
            timeView = findView(R.id.visit_record_time);
            topLine = findView(R.id.top_line);
            bottomLine = findView(R.id.bottom_line);
        }

        @Override
        public void bindData(VisitRecord.RecordInfo data) {
            contentView.setText(data.getContent());
            timeView.setText(data.getCreate_time());
            // The first row gets its own icon and hides both connector lines; with a single item,
            // that row is also the last.
            if (getAdapterPosition()==0){
                circleView.setImageResource(R.mipmap.visit_record_1);
                topLine.setVisibility(View.INVISIBLE);
                bottomLine.setVisibility(View.INVISIBLE);
            }else{
                topLine.setVisibility(View.VISIBLE);
                // Every later row shows its top line, and the bottom line is hidden only on the
                // row at getCount() - 1, which closes the timeline.
                if (getAdapterPosition()==getCount()-1){
                    bottomLine.setVisibility(View.INVISIBLE);
                }else{
                    bottomLine.setVisibility(View.VISIBLE);
                }
                // Later rows cycle through five icons by position: 1 and 6 give visit_record_2, 4
                // gives visit_record_5, and 5 and 10 give visit_record_6. Java's % keeps the sign,
                // so a negative position falls through to default.
                switch (getAdapterPosition()%5){
                    case 0:
                        circleView.setImageResource(R.mipmap.visit_record_6);
                        break;
                    case 1:
                        circleView.setImageResource(R.mipmap.visit_record_2);
                        break;
                    case 2:
                        circleView.setImageResource(R.mipmap.visit_record_3);
                        break;
                    case 3:
                        circleView.setImageResource(R.mipmap.visit_record_4);
                        break;
                    case 4:
                        circleView.setImageResource(R.mipmap.visit_record_5);
                        break;
                    default:
                        circleView.setImageResource(R.mipmap.visit_record_6);
                        break;
                }
            }
        }
    }
}
