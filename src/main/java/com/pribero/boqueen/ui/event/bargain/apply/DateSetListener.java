/*
 * Callback for the picker result. It stores year-month-day text in the activity's startDate
 * (pickType 0) or endDate (pickType 1) and writes that text into the target TextView. When the
 * other date is already set, both are parsed with yyyy-MM-dd and an inverted range is rejected.
 */
package com.pribero.boqueen.ui.event.bargain.apply;

import android.text.TextUtils;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows the picked date only if it keeps the start date on or before the end date.
 */
class DateSetListener implements c.a.a.f.m.d_2 {
    final com.pribero.boqueen.ui.event.bargain.apply.ApplyBargainActivity activity;
    final int pickType;
    final TextView textView;

    DateSetListener(ApplyBargainActivity activity, int pickType, TextView textView) {
        this.activity = activity;
        this.pickType = pickType;
        this.textView = textView;
    }

    @Override
    public void a(String year, String month, String day) {
        if (pickType == 0) {
            // The old value is saved because the new one is written into the activity first, where
            // the comparison reads it; it is restored if the pick is rejected.
            String previousStart = activity.startDate;
            activity.startDate = year + "-" + month + "-" + day;
            // With no end date yet, any start is accepted.
            if (!TextUtils.isEmpty(activity.endDate)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                Date startTime;
                Date endTime;
                try {
                    startTime = sdf.parse(activity.startDate);
                    endTime = sdf.parse(activity.endDate);
                    // The before-or-equals test allows a start on the same day as the end.
                    if (startTime.before(endTime) || startTime.equals(endTime)) {
                        this.textView.setText(year + "-" + month + "-" + day);
                    } else {
                        // On rejection the label keeps its old text and a message is shown.
                        activity.startDate = previousStart;
                        activity.showMessage("不能大于结束时间");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                this.textView.setText(year + "-" + month + "-" + day);
            }
        } else if (pickType == 1) {
            // Mirror of the start branch with the roles swapped: the new end must not fall before
            // startDate.
            String previousEnd = activity.endDate;
            activity.endDate = year + "-" + month + "-" + day;
            if (!TextUtils.isEmpty(activity.startDate)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                Date startTime;
                Date endTime;
                try {
                    startTime = sdf.parse(activity.startDate);
                    endTime = sdf.parse(activity.endDate);
                    if (startTime.before(endTime) || startTime.equals(endTime)) {
                        this.textView.setText(year + "-" + month + "-" + day);
                    } else {
                        activity.endDate = previousEnd;
                        activity.showMessage("不能小于开始时间");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                this.textView.setText(year + "-" + month + "-" + day);
            }
        }

    }
}
