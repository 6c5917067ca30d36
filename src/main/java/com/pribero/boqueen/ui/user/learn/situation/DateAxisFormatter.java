/*
 * Turns x-axis positions of the learning chart into date labels, read from the same record list
 * the chart's points were built from, with one entry per index.
 */
package com.pribero.boqueen.ui.user.learn.situation;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.pribero.boqueen.bean.SituationInfo;

import java.util.List;

class DateAxisFormatter implements IAxisValueFormatter {

    private final List dates;
    DateAxisFormatter(List list) {
        dates = list;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Positions outside 0..size-1 get an empty label. In range, the value is truncated, so 6.5
        // with seven records becomes index 6.
        if (!(value >= 0 && value < dates.size())) return "";
        int index = (int) value;
        // The last record is labelled 今天 (today) instead of its date, e.g. index 6 of seven
        // records.
        if (index == dates.size() - 1) return "今天";
        return ((SituationInfo.LearnRecord) dates.get(index)).getDate();
    }
}
