/*
 * Callback that stores the two strings it receives as the activity's dateStart and dateEnd, then
 * asks the activity to request records again for that range.
 */
package com.pribero.boqueen.ui.user.fund.carriage.record;

import c.a.a.f.m;

class DateRangeListener implements m.e_2 {
    final CarriageRecordActivity activity;

    DateRangeListener(CarriageRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String startTimeStr, String endTimeStr) {
        activity.dateStart = startTimeStr;
        activity.dateEnd = endTimeStr;
        activity.requestRecords();
    }
}
