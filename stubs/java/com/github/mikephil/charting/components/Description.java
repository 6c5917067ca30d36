// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by Maven Central: only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * The chart's description label. This stand-in keeps only its switch; the label is not drawn.
 */
public class Description extends ComponentBase {
}
