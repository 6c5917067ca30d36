// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by Maven Central: only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * A vertical axis (left or right of the plot).
 */
public class YAxis extends AxisBase {
}
