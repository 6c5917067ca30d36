// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by Maven Central: only the members this app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of a line chart and how it is drawn (minified setter names as the app uses them;
 * sizes are in dp, text sizes in sp).
 */
public class LineDataSet {

    private final List<Entry> entries;
    private final String label;
    private Mode mode = Mode.LINEAR;
    private int color = 0xFF8CEAFF;
    private int circleColor = 0xFF8CEAFF;
    private float lineWidth = 1f;
    private float circleRadius = 8f;
    private boolean drawValues = true;
    private boolean drawCircleHole = true;
    private float valueTextSize = 9f;
    private int valueTextColor = Color.BLACK;
    private float formLineWidth = 1f;
    private float formSize = 8f;
    private boolean drawFilled;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<Entry>() : entries;
        this.label = label;
    }

    /** Line colour. */
    public void i(int color) {
        this.color = color;
    }

    /** Colour of the circles at the points. */
    public void m(int color) {
        circleColor = color;
    }

    /** Line width. */
    public void h(float width) {
        lineWidth = width;
    }

    /** Radius of the circles at the points. */
    public void j(float radius) {
        // The radius is stored as given, while the library converts it from dp and ignores radii
        // below 1.
        circleRadius = radius;
    }

    /** Whether each point's value is written above it. */
    public void f(boolean enabled) {
        drawValues = enabled;
    }

    /** Whether the circles get a hole in the middle. */
    public void i(boolean enabled) {
        drawCircleHole = enabled;
    }

    /** Size of the value texts. */
    public void a(float size) {
        // The size is stored as given, while the library converts it from dp to pixels.
        valueTextSize = size;
    }

    /** Colour of the value texts. */
    public void e(int color) {
        valueTextColor = color;
    }

    /** Line width of this set's legend form (the legend is not drawn by this stand-in). */
    public void e(float width) {
        formLineWidth = width;
    }

    /** Size of this set's legend form (the legend is not drawn by this stand-in). */
    public void f(float size) {
        formSize = size;
    }

    /** Whether the area under the line is filled. */
    public void d(boolean enabled) {
        drawFilled = enabled;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public Mode getMode() {
        return mode;
    }

    public int getColor() {
        return color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    /** How the points are joined: straight lines or smooth curves. */
    public enum Mode {
        /**
         * The library's enum also has STEPPED, which this stub lacks.
         */
        LINEAR, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }
}
