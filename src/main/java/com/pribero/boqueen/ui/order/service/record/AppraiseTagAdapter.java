/*
 * Supplies the flow layout of appraisal tags with one inflated text view per tag, showing the
 * tag's label name. The view holder passed in provides both the inflation context and the parent
 * layout.
 */
package com.pribero.boqueen.ui.order.service.record;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ServiceRecord;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

class AppraiseTagAdapter extends TagAdapter<ServiceRecord.AppraiseTag> {
    final ServiceRecordAdapter.ServiceRecordViewHolder viewHolder;

    AppraiseTagAdapter(ServiceRecordAdapter.ServiceRecordViewHolder viewHolder, List<ServiceRecord.AppraiseTag> datas) {
        super(datas);
        this.viewHolder = viewHolder;
    }

    @Override
    public View getView(FlowLayout parent, int position, ServiceRecord.AppraiseTag object) {
        // Inflating against the holder's tag layout with attachToRoot false applies the layout
        // params from the tag layout file but leaves adding the view to the flow layout.
        TextView tv = (TextView) LayoutInflater.from(viewHolder.itemView.getContext())
                .inflate(R.layout.layout_appraise_tag, viewHolder.appraiseTagLayout, false);
        tv.setText(object.getLabel_name());

        return tv;
    }

}
