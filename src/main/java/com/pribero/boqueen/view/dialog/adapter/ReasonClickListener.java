/*
 * Toggles a report reason's selected flag when its icon is tapped and asks the adapter to redraw
 * that row.
 */
package com.pribero.boqueen.view.dialog.adapter;

import android.view.View;

import com.pribero.boqueen.bean.PostReport;

class ReasonClickListener implements View.OnClickListener {
    final ReportReasonAdapter.ReasonViewHolder holder;
    final PostReport.ReportInfo info;
    final ReportReasonAdapter adapter;

    ReasonClickListener(ReportReasonAdapter adapter,ReportReasonAdapter.ReasonViewHolder holder, PostReport.ReportInfo info) {
        this.adapter = adapter;
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        info.setSelect(!info.isSelect());
        // The position is read at click time, so it matches the row's current place.
        // notifyItemChanged reruns bindData, which swaps the icon to the new state.
        adapter.notifyItemChanged(holder.getAdapterPosition());
    }
}
