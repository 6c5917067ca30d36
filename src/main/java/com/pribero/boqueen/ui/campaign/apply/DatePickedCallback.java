/*
 * Joins a picked year, month and day as "year-month-day" and stores it as the activity's startTime
 * (pickerType 0) or endTime (pickerType 1). If the other bound is still empty, the text is shown
 * at once. Otherwise both strings are parsed as yyyy-MM-dd, and the pick is kept only when start
 * is on or before end. A rejected pick restores the old value and shows a message. Other
 * pickerType values do nothing.
 */
package com.pribero.boqueen.ui.campaign.apply;

import android.text.TextUtils;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class DatePickedCallback implements c.a.a.f.m.d_2 {

  final ApplyCampaignActivity activity;
  final int pickerType;
  final TextView textView;

  DatePickedCallback(ApplyCampaignActivity activity, int pickerType, TextView textView) {
    this.activity = activity;
    this.pickerType = pickerType;
    this.textView = textView;
  }

  @Override
  public void a(String year, String month, String day) {
    if (pickerType == 0) {
      String previousStart = activity.startTime;
      activity.startTime = year + "-" + month + "-" + day;
      if (TextUtils.isEmpty(activity.endTime)) {
        textView.setText(year + "-" + month + "-" + day);
      } else {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
          Date start = sdf.parse(activity.startTime);
          Date end = sdf.parse(activity.endTime);
          // Equal days pass. A start on the 12th against an end on the 10th restores previousStart
          // and shows "cannot be later than the end time".
          if (start.before(end) || start.equals(end)) {
            textView.setText(year + "-" + month + "-" + day);
          } else {
            activity.startTime = previousStart;
            activity.showMessage("不能大于结束时间");
          }
        } catch (ParseException e) {
          e.printStackTrace();
        }
      }
    } else if (pickerType == 1) {
      String previousEnd = activity.endTime;
      activity.endTime = year + "-" + month + "-" + day;
      if (TextUtils.isEmpty(activity.startTime)) {
        textView.setText(year + "-" + month + "-" + day);
      } else {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
          Date start = sdf.parse(activity.startTime);
          Date end = sdf.parse(activity.endTime);
          if (start.before(end) || start.equals(end)) {
            textView.setText(year + "-" + month + "-" + day);
          } else {
            activity.endTime = previousEnd;
            activity.showMessage("不能小于开始时间");
          }
        } catch (ParseException e) {
          e.printStackTrace();
        }
      }
    }
  }
}
