// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by Maven Central: only the members this app calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The slices of a pie chart and how they are drawn (minified setter names as the app uses them;
 * sizes in dp).
 */
public class PieDataSet {

    private final List<PieEntry> entries;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private boolean drawIcons = true;
    private float sliceSpace;
    private float selectionShift = 18f;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<PieEntry>() : entries;
        this.label = label;
        colors.add(0xFF8CEAFF);
    }

    /** Whether entry icons are drawn (entries here carry none). */
    public void b(boolean enabled) {
        drawIcons = enabled;
    }

    /** Gap between slices. */
    public void h(float space) {
        // The gap is stored as given, while the library clamps it to 0–20 dp and converts it to
        // pixels.
        sliceSpace = space;
    }

    /** How far a highlighted slice moves out. */
    public void g(float shift) {
        selectionShift = shift;
    }

    /** Slice colours, used in turn. */
    public void b(List<Integer> colors) {
        this.colors.clear();
        this.colors.addAll(colors);
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public int getColor(int index) {
        // An empty list gives the default colour here, unlike the library.
        return colors.isEmpty() ? 0xFF8CEAFF : colors.get(index % colors.size());
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    public float getSelectionShift() {
        return selectionShift;
    }
}
