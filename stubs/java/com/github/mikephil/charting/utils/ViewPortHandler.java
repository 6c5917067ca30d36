// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by Maven Central: only the members this app calls.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

/**
 * Holds the chart's zoom and pan as a matrix: a horizontal scale of 2 shows half of the x range
 * at once, starting from the left.
 */
public class ViewPortHandler {

    private final Matrix touchMatrix = new Matrix();
    private final float[] values = new float[9];

    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        // The matrix is stored unchecked, while the library first limits scale and translation and
        // copies the result back into newMatrix.
        touchMatrix.set(newMatrix);
        if (invalidate) chart.invalidate();
        return touchMatrix;
    }

    public float getScaleX() {
        touchMatrix.getValues(values);
        return Math.max(1f, values[Matrix.MSCALE_X]);
    }

    public float getTransX() {
        touchMatrix.getValues(values);
        return values[Matrix.MTRANS_X];
    }

    /** Pans by dx pixels, kept within the zoomed content of the given width. */
    public void translateX(float dx, float contentWidth) {
        float minTrans = -(getScaleX() - 1f) * contentWidth;
        float trans = Math.max(minTrans, Math.min(0f, getTransX() + dx));
        touchMatrix.getValues(values);
        values[Matrix.MTRANS_X] = trans;
        touchMatrix.setValues(values);
    }
}
