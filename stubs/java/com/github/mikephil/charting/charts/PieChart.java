// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by Maven Central: only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import d.c.a.a.e.d_2;

/**
 * Pie (or donut, with the hole on) drawn in plain Canvas calls: one slice per entry in the set's
 * colours, from the rotation angle clockwise, with values as percentages when asked. A drag
 * rotates it (when rotation is on), a tap highlights the slice under it (when tap highlight is
 * on) by moving it out.
 */
public class PieChart extends Chart<PieData> {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean usePercentValues;
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadiusPercent = 50f;
    private boolean drawCenterText = true;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private boolean drawEntryLabels = true;
    private float extraLeft, extraTop, extraRight, extraBottom;
    private d_2[] highlights;
    private float touchStartAngle;
    private float touchStartRotation;
    private float downX, downY;
    private boolean moved;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    /** Deceleration after a fling; this stand-in rotates only while dragged, so it is kept only. */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    /** Whether a centre text is drawn in the hole (none is set by this app). */
    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    /** Angle (degrees, clockwise from 3 o'clock) where the first slice starts. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
        invalidate();
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    /** Extra space (dp) around the pie. */
    public void a(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    /** Highlights the slices at the highlights' x (slice index); null or empty clears. */
    public void a(d_2[] highs) {
        highlights = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    private boolean isHighlighted(int index) {
        if (highlights == null) return false;
        for (d_2 high : highlights) {
            if ((int) high.getX() == index) return true;
        }
        return false;
    }

    private float total(PieDataSet set) {
        float total = 0;
        for (PieEntry entry : set.getEntries()) total += Math.abs(entry.getY());
        return total;
    }

    @Override
    protected boolean drawData(Canvas canvas) {
        PieDataSet set = data.getDataSet();
        float total = set == null ? 0 : total(set);
        if (total <= 0) return false;
        float shift = dp(set.getSelectionShift());
        float left = getPaddingLeft() + dp(extraLeft);
        float top = getPaddingTop() + dp(extraTop);
        float right = getWidth() - getPaddingRight() - dp(extraRight);
        float bottom = getHeight() - getPaddingBottom() - dp(extraBottom);
        float cx = (left + right) / 2;
        float cy = (top + bottom) / 2;
        float radius = Math.min(right - left, bottom - top) / 2 - shift;
        if (radius <= 0) return true;

        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntries().size(); i++) {
            float sweep = Math.abs(set.getEntries().get(i).getY()) / total * 360f * phaseY;
            float r = isHighlighted(i) ? radius + shift : radius;
            oval.set(cx - r, cy - r, cx + r, cy + r);
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        // Slice space is drawn as hole-coloured lines from the centre along each slice start, not
        // as real gaps as in MPAndroidChart, so the gaps show the hole colour instead of what lies
        // behind the chart.
        if (set.getSliceSpace() > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getSliceSpace()));
            paint.setColor(holeColor);
            angle = rotationAngle;
            for (PieEntry entry : set.getEntries()) {
                double rad = Math.toRadians(angle);
                canvas.drawLine(cx, cy, cx + (radius + shift) * (float) Math.cos(rad), cy + (radius + shift) * (float) Math.sin(rad), paint);
                angle += Math.abs(entry.getY()) / total * 360f * phaseY;
            }
            paint.setStyle(Paint.Style.FILL);
        }
        float holeRadius = drawHole ? radius * holeRadiusPercent / 100f : 0;
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, holeRadius, paint);
        }

        if (data.isDrawValuesEnabled() || drawEntryLabels) {
            // Values and entry labels are all drawn in black at 12dp, unlike MPAndroidChart, which
            // uses the data's value text colour and size and draws entry labels in white by
            // default.
            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(dp(12));
            angle = rotationAngle;
            float labelRadius = drawHole ? (radius + holeRadius) / 2 : radius * 0.7f;
            for (PieEntry entry : set.getEntries()) {
                float sweep = Math.abs(entry.getY()) / total * 360f * phaseY;
                double mid = Math.toRadians(angle + sweep / 2);
                float x = cx + labelRadius * (float) Math.cos(mid);
                float y = cy + labelRadius * (float) Math.sin(mid);
                if (data.isDrawValuesEnabled()) {
                    String value = usePercentValues
                            ? String.format(java.util.Locale.US, "%.1f %%", Math.abs(entry.getY()) / total * 100f)
                            : String.format(java.util.Locale.US, "%.1f", entry.getY());
                    canvas.drawText(value, x, y, paint);
                    y += paint.getTextSize();
                }
                if (drawEntryLabels && entry.getLabel() != null) canvas.drawText(entry.getLabel(), x, y, paint);
                angle += sweep;
            }
        }
        return true;
    }

    /** Angle of a point around the centre, clockwise from 3 o'clock, 0..360. */
    private float angleOf(float x, float y) {
        double degrees = Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
        return (float) ((degrees + 360) % 360);
    }

    /** Index of the slice at the touched angle, or -1. */
    private int sliceAt(float touchAngle) {
        PieDataSet set = data.getDataSet();
        float total = total(set);
        float start = rotationAngle;
        for (int i = 0; i < set.getEntries().size(); i++) {
            float sweep = Math.abs(set.getEntries().get(i).getY()) / total * 360f;
            float offset = ((touchAngle - start) % 360 + 360) % 360;
            if (offset < sweep) return i;
            start += sweep;
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null || data.getDataSet() == null || total(data.getDataSet()) <= 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                touchStartAngle = angleOf(downX, downY);
                touchStartRotation = rotationAngle;
                if (rotationEnabled) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.hypot(event.getX() - downX, event.getY() - downY) > slop) moved = true;
                if (moved && rotationEnabled) {
                    setRotationAngle(touchStartRotation + angleOf(event.getX(), event.getY()) - touchStartAngle);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved && highlightPerTap) {
                    // The slice is picked by angle alone, so a tap in the hole or outside the pie
                    // still highlights one, unlike MPAndroidChart, which ignores taps beyond the
                    // pie's radius.
                    int index = sliceAt(angleOf(event.getX(), event.getY()));
                    a(index < 0 || isHighlighted(index) ? null : new d_2[]{new d_2(index)});
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
