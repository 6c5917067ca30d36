// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by Maven Central: only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Line chart drawn in plain Canvas calls: x labels, optional y labels and grid, each set's line
 * (straight or smoothed), circles and value texts. When the view port is zoomed horizontally a
 * drag pans along x.
 */
public class LineChart extends Chart<LineData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat valueFormat = new DecimalFormat("#,##0.0");
    private boolean drawGridBackground;
    private boolean drawBorders;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private float contentWidth;
    private float lastTouchX;

    public LineChart(Context context) {
        super(context);
        initPaints();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void initPaints() {
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dp(10));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.LTGRAY);
        gridPaint.setStrokeWidth(dp(1));
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** Pinch zoom; this stand-in offers no pinch zoom, so only the switch is kept. */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    @Override
    protected boolean drawData(Canvas canvas) {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry entry : set.getEntries()) {
                xMin = Math.min(xMin, entry.getX());
                xMax = Math.max(xMax, entry.getX());
                yMin = Math.min(yMin, entry.getY());
                yMax = Math.max(yMax, entry.getY());
            }
        }
        if (xMin > xMax) return false;
        if (xAxis.hasCustomMinimum()) xMin = xAxis.getAxisMinimum();
        if (axisLeft.hasCustomMinimum()) yMin = axisLeft.getAxisMinimum();
        if (xMax <= xMin) xMax = xMin + 1;
        if (yMax <= yMin) yMax = yMin + 1;
        yMax += (yMax - yMin) * 0.1f;

        float labelHeight = xAxis.isEnabled() ? textPaint.getTextSize() + dp(6) : 0;
        boolean labelsBelow = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float left = getPaddingLeft() + dp(axisLeft.isEnabled() ? 36 : 12);
        float right = getWidth() - getPaddingRight() - dp(axisRight.isEnabled() ? 36 : 12);
        float top = getPaddingTop() + dp(12) + (labelsBelow ? 0 : labelHeight);
        float bottom = getHeight() - getPaddingBottom() - dp(12) - (labelsBelow ? labelHeight : 0);
        if (right <= left || bottom <= top) return true;
        contentWidth = right - left;
        float scaleX = viewPortHandler.getScaleX();
        float transX = viewPortHandler.getTransX();
        float xSpan = xMax - xMin;
        float ySpan = yMax - yMin;

        if (drawGridBackground) {
            gridPaint.setStyle(Paint.Style.FILL);
            gridPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, gridPaint);
            gridPaint.setStyle(Paint.Style.STROKE);
            gridPaint.setColor(Color.LTGRAY);
        }

        // x labels, at least 40dp apart
        if (xAxis.isEnabled()) {
            float step = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1f;
            while (step / xSpan * contentWidth * scaleX < dp(40)) step *= 2;
            textPaint.setColor(Color.DKGRAY);
            for (float v = (float) Math.ceil(xMin / step) * step; v <= xMax + 1e-4f; v += step) {
                float px = left + transX + (v - xMin) / xSpan * contentWidth * scaleX;
                if (px < left - 1 || px > right + 1) continue;
                if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(px, top, px, bottom, gridPaint);
                float py = labelsBelow ? bottom + dp(4) + textPaint.getTextSize() : top - dp(6);
                canvas.drawText(xAxis.formatLabel(v), px, py, textPaint);
            }
        }
        drawYAxis(canvas, axisLeft, left - dp(18), left, right, top, bottom, yMin, ySpan);
        drawYAxis(canvas, axisRight, right + dp(18), left, right, top, bottom, yMin, ySpan);

        canvas.save();
        canvas.clipRect(left - dp(8), top - dp(24), right + dp(8), bottom + dp(8));
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            int count = (int) Math.ceil(entries.size() * phaseX);
            if (count == 0) continue;
            float[] xs = new float[count];
            float[] ys = new float[count];
            Path path = new Path();
            for (int i = 0; i < count; i++) {
                Entry entry = entries.get(i);
                xs[i] = left + transX + (entry.getX() - xMin) / xSpan * contentWidth * scaleX;
                ys[i] = bottom - (entry.getY() * phaseY - yMin) / ySpan * (bottom - top);
                if (i == 0) {
                    path.moveTo(xs[i], ys[i]);
                } else if (set.getMode() == LineDataSet.Mode.LINEAR) {
                    path.lineTo(xs[i], ys[i]);
                } else {
                    float midX = (xs[i - 1] + xs[i]) / 2;
                    // Every mode other than LINEAR is drawn as the same smooth curve, with both
                    // control points at the middle x, whereas MPAndroidChart draws each mode in
                    // its own way, such as steps for a stepped set or a cubic curve shaped by its
                    // intensity.
                    path.cubicTo(midX, ys[i - 1], midX, ys[i], xs[i], ys[i]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(xs[count - 1], bottom);
                fill.lineTo(xs[0], bottom);
                fill.close();
                // The fill always takes the set's line colour here, while MPAndroidChart fills
                // with the set's own fill colour.
                linePaint.setStyle(Paint.Style.FILL);
                linePaint.setColor(set.getColor());
                linePaint.setAlpha(85);
                canvas.drawPath(fill, linePaint);
            }
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, linePaint);

            float radius = dp(set.getCircleRadius());
            linePaint.setStyle(Paint.Style.FILL);
            textPaint.setColor(set.getValueTextColor());
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, set.getValueTextSize(), getResources().getDisplayMetrics()));
            for (int i = 0; i < count; i++) {
                linePaint.setColor(set.getCircleColor());
                canvas.drawCircle(xs[i], ys[i], radius, linePaint);
                if (set.isDrawCircleHoleEnabled()) {
                    linePaint.setColor(Color.WHITE);
                    canvas.drawCircle(xs[i], ys[i], radius / 2, linePaint);
                }
                if (set.isDrawValuesEnabled()) {
                    canvas.drawText(valueFormat.format(entries.get(i).getY()), xs[i], ys[i] - radius - dp(4), textPaint);
                }
            }
            textPaint.setTextSize(dp(10));
        }
        canvas.restore();

        if (drawBorders) canvas.drawRect(left, top, right, bottom, gridPaint);
        return true;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float labelX, float left, float right, float top,
            float bottom, float yMin, float ySpan) {
        if (!axis.isEnabled()) return;
        textPaint.setColor(Color.DKGRAY);
        for (int i = 0; i <= 4; i++) {
            float value = yMin + ySpan * i / 4;
            float py = bottom - (bottom - top) * i / 4;
            if (axis.isDrawGridLinesEnabled()) canvas.drawLine(left, py, right, py, gridPaint);
            canvas.drawText(axis.formatLabel(Math.round(value * 10) / 10f), labelX, py + textPaint.getTextSize() / 3, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a horizontal drag while zoomed in is handled, and taps, pinch and double tap do
        // nothing here, unlike MPAndroidChart, where a tap highlights the nearest value and pinch
        // or double tap zooms when scaling is on.
        if (!touchEnabled || !dragEnabled || data == null || viewPortHandler.getScaleX() <= 1f) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                viewPortHandler.translateX(event.getX() - lastTouchX, contentWidth);
                lastTouchX = event.getX();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return true;
    }
}
