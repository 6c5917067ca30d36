/*
 * Labels chart x values, which setChartData sets to list indexes, with the date of the matching
 * list item.
 */
package com.pribero.boqueen.ui.earn;

import com.github.mikephil.charting.components.AxisBase;
import com.pribero.boqueen.bean.UserEarn;

import java.util.List;

class EarnDateFormatter implements com.github.mikephil.charting.formatter.IAxisValueFormatter {
    final List dataList;
    final UserEarnActivity activity;

    EarnDateFormatter(UserEarnActivity activity, List dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Out-of-range values get an empty label; in range the float is truncated, so 2.7 reads
        // index 2.
        if (!(value >= 0 && value < dataList.size())) return "";
        return ((UserEarn.EarnInfo) dataList.get((int) value)).getDate();
    }
}
