/*
 * Lists report reasons, each row showing a title and an icon chosen from the item's own select
 * flag. Tapping the icon flips that flag through ReasonClickListener, and the row is then rebound.
 */
package com.pribero.boqueen.view.dialog.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.PostReport;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class ReportReasonAdapter extends RecyclerArrayAdapter<PostReport.ReportInfo> {

    public ReportReasonAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ReasonViewHolder(parent,R.layout.layout_report_reason);
    }

    /**
     * Package-private rather than private, because ReasonClickListener, a separate class in this
     * package, holds a reference to it.
     */
    class ReasonViewHolder extends BaseViewHolder<PostReport.ReportInfo>{
        ImageView selectIcon;
        TextView reasonText;

        private ReasonViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            selectIcon = findView(R.id.select_icon);
            reasonText = findView(R.id.report_reason);
        }

        @Override
        public void bindData(PostReport.ReportInfo item) {
            reasonText.setText(item.getTitle());
            // The flag lives on the data item rather than the holder, so a selection survives view
            // recycling.
            selectIcon.setImageResource(item.isSelect() ? R.mipmap.normal_select_icon : R.mipmap.normal_unselect_icon);
            // A new listener is attached on each bind because a recycled holder may now show a
            // different item, and the listener must toggle that item.
            selectIcon.setOnClickListener(new ReasonClickListener(ReportReasonAdapter.this, this, item));
        }
    }
}
