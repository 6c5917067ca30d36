/*
 * Handles a tap on a record's appraisal text. When the record has no reply yet, it asks the row's
 * view holder to start a reply for that evaluation and row. Otherwise it shows a toast instead.
 */
package com.pribero.boqueen.ui.order.service.record;

import android.text.TextUtils;
import android.view.View;

import com.pribero.boqueen.bean.ServiceRecord;
import com.pribero.boqueen.util.ToastUtils;

class AppraiseReplyClickListener implements View.OnClickListener {
    final ServiceRecordAdapter.ServiceRecordViewHolder viewHolder;
    final ServiceRecord.ServiceRecordInfo info;

    AppraiseReplyClickListener(ServiceRecordAdapter.ServiceRecordViewHolder viewHolder, ServiceRecord.ServiceRecordInfo info) {
        this.viewHolder = viewHolder;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(info.getReply_content())) {
            // The position is read at tap time, so it reflects where the row sits in the list now,
            // not where it was when the listener was created.
            viewHolder.submitReply(info.getService_evaluate_id(), viewHolder.getAdapterPosition());
        } else {
            ToastUtils.showToast(viewHolder.itemView.getContext(), "您已回复过了");
        }
    }

}
