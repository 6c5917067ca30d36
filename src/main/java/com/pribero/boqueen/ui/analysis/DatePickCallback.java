/*
 * Applies a month chosen in the picker to DataAnalysisActivity, according to the type code fixed
 * when the picker was opened. Range picks (types 0 and 1) are accepted only when the start month
 * is strictly before the end month, checked by parsing the year-month-01 strings. An accepted pick
 * updates the label and the start or end field and resends the range request; a refused one puts
 * the previous date back and shows a message. Any other type sets the single month with no check
 * and resends the month request.
 */
package com.pribero.boqueen.ui.analysis;

import android.text.TextUtils;
import android.widget.TextView;

import com.pribero.boqueen.util.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class DatePickCallback implements c.a.a.f.m.e_2 {

    /**
     * Its package-private date fields are read and written directly.
     */
    final DataAnalysisActivity activity;
    // 0: loyal start month, 1: loyal end month, otherwise: active month
    final int pickerType;
    /**
     * Shows the picked month as year/month once it is accepted.
     */
    final TextView targetView;

    DatePickCallback(DataAnalysisActivity activity, int type, TextView view) {
        this.activity = activity;
        this.pickerType = type;
        this.targetView = view;
    }

    @Override
    public void a(String year, String month) {
        // The new startDate is stored for the check and put back if the check refuses it; the
        // label and startTime change only if the check passes.
        if (pickerType == 0) {
            String previousStart = activity.startDate;
            activity.startDate = year + "-" + month + "-01";
            if (!TextUtils.isEmpty(activity.endDate)) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date start = format.parse(activity.startDate);
                    Date end = format.parse(activity.endDate);
                    Logger.debug(DataAnalysisActivity.TAG, start.toString() + "-------" + end.toString());
                    // before() is strict, so a start equal to the end is refused too: start month
                    // 5 against end month 5 shows the message.
                    if (start.before(end)) {
                        targetView.setText(year + "/" + month);
                        activity.startTime = year + "-" + month;
                        activity.requestRangeAnalysis();
                    } else {
                        activity.startDate = previousStart;
                        activity.showMessage("不能大于结束时间");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                // With no end date to compare against, the start is taken as picked.
                targetView.setText(year + "/" + month);
                activity.startTime = year + "-" + month;
                activity.requestRangeAnalysis();
            }
        } else if (pickerType == 1) {
            String previousEnd = activity.endDate;
            activity.endDate = year + "-" + month + "-01";
            if (!TextUtils.isEmpty(activity.startDate)) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date start = format.parse(activity.startDate);
                    Date end = format.parse(activity.endDate);
                    Logger.debug(DataAnalysisActivity.TAG, start.toString() + "-------" + end.toString());
                    // Same strict check from the end side: an end month equal to the start month
                    // is refused.
                    if (start.before(end)) {
                        targetView.setText(year + "/" + month);
                        activity.endTime = year + "-" + month;
                        activity.requestRangeAnalysis();
                    } else {
                        activity.endDate = previousEnd;
                        activity.showMessage("不能小于开始时间");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                targetView.setText(year + "/" + month);
                activity.endTime = year + "-" + month;
                activity.requestRangeAnalysis();
            }
        } else {
            // A single month needs no ordering check.
            targetView.setText(year + "/" + month);
            activity.month = year + "-" + month;
            activity.requestMonthAnalysis();
        }
    }

}
