// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by Maven Central: only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * The chart's legend. This stand-in keeps only its switch; the legend is not drawn.
 */
public class Legend extends ComponentBase {
}
