/*
 * Lets the user choose report reasons from a list and submit their ids. setReasons clears every
 * ReportInfo's selection flag and loads the list into ReportReasonAdapter; the flags are read back
 * from the adapter's data when the user confirms. Confirming requires at least one selected
 * reason, then passes the ids to ReportListener and dismisses. setReasons needs the adapter
 * created in initViews.
 */
package com.pribero.boqueen.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.PostReport;
import com.pribero.boqueen.util.UiUtils;
import com.pribero.boqueen.view.dialog.adapter.ReportReasonAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReportDialog extends BaseDialog implements View.OnClickListener {

    private ReportReasonAdapter reasonAdapter;
    private ReportListener listener;


    public ReportDialog(@NonNull Context context) {
        super(context, R.style.BoDialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_post_report;
    }

    public interface ReportListener {
        void onReport(List<String> reasons);
    }

    public void setReasons(List<PostReport.ReportInfo> list) {
        for (PostReport.ReportInfo info : list) {
            // Resets the flag on the passed objects themselves, so a selection left on reused
            // objects does not carry over.
            info.setSelect(false);
        }
        reasonAdapter.clear();
        reasonAdapter.addAll(list);
    }

    @Override
    protected void initViews() {
        super.initViews();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Only the width is set here, 302 dp in pixels; gravity keeps the style's value.
        lp.width = (int) UiUtils.dpToPx(context, 302);
        getWindow().setAttributes(lp);
        RecyclerView recyclerView = findViewById(R.id.report_reason_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        reasonAdapter = new ReportReasonAdapter(context);
        recyclerView.setAdapter(reasonAdapter);
        findViewById(R.id.cancel_action).setOnClickListener(this);
        findViewById(R.id.sure_report).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_action:
                dismiss();
                break;
            case R.id.sure_report:
                List<String> reasonIds = new ArrayList<>();
                // Ids are collected in adapter order; e.g. with the first and third of three
                // reasons selected, the list holds those two ids.
                for (PostReport.ReportInfo reason : reasonAdapter.getAllData()) {
                    if (reason.isSelect()) {
                        reasonIds.add(reason.getId());
                    }
                }
                // With nothing selected, a toast is shown and the dialog stays open.
                if (reasonIds.size() == 0) {
                    showToast("请选择举报原因");
                    return;
                }
                // Without a listener nothing is reported and the dialog stays open.
                if (listener != null) {
                    listener.onReport(reasonIds);
                    dismiss();
                }
                break;
        }
    }

    public void setOnReportReasonListener(ReportListener listener) {
        this.listener = listener;
    }


}
