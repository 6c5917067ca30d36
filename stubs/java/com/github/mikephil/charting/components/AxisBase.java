// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by Maven Central: only the members this app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Settings shared by the x and y axes (minified setter names as the app uses them).
 */
public abstract class AxisBase extends ComponentBase {

    private boolean customMinimum;
    private float axisMinimum;
    private float granularity = 1f;
    private boolean drawGridLines = true;
    private IAxisValueFormatter valueFormatter;

    /** Fixes the lowest value of the axis instead of taking it from the data. */
    public void h(float min) {
        customMinimum = true;
        axisMinimum = min;
    }

    /** The smallest step between two labels. */
    public void i(float granularity) {
        this.granularity = granularity;
    }

    /** Whether grid lines are drawn at the labels. */
    public void d(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public boolean hasCustomMinimum() {
        return customMinimum;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getGranularity() {
        return granularity;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    /** The label of a value: from the formatter if one is set, else the value itself. */
    public String formatLabel(float value) {
        if (valueFormatter != null) return valueFormatter.getFormattedValue(value, this);
        // With no formatter set, this stub writes the raw number, whole values without a decimal
        // point, while the library falls back to its default formatter.
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
