// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by Maven Central: only the members this app calls.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;

import d.c.a.a.a.E;

/**
 * Base of the charts: keeps the data and draws it with a simple renderer, or the no-data text
 * while there is none. Animations run a phase from 0 to 1 that the renderer applies to the x
 * extent (a) or to the values (b).
 */
public abstract class Chart<D> extends View {

    protected D data;
    protected boolean touchEnabled = true;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    /**
     * The description and legend are only held here and onDraw never draws them, unlike
     * MPAndroidChart, which draws the description text and the legend along with the chart.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint noDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String noDataText = "No chart data available.";

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        noDataPaint.setColor(Color.rgb(247, 189, 51));
        noDataPaint.setTextAlign(Paint.Align.CENTER);
        noDataPaint.setTextSize(dp(12));
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setData(D data) {
        this.data = data;
        invalidate();
    }

    /** Animates the x extent from nothing to full over the given time. */
    public void a(int durationMillis) {
        animatePhase(true, durationMillis, new LinearInterpolator());
    }

    /** Animates the values from nothing to full over the given time. */
    public void b(int durationMillis) {
        animatePhase(false, durationMillis, new LinearInterpolator());
    }

    /** Animates the values from nothing to full with the given easing. */
    public void b(int durationMillis, E.b_2 easing) {
        animatePhase(false, durationMillis, easing);
    }

    private void animatePhase(final boolean xPhase, int durationMillis, TimeInterpolator interpolator) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(animation -> {
            float phase = (float) animation.getAnimatedValue();
            if (xPhase) phaseX = phase;
            else phaseY = phase;
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || !drawData(canvas)) {
            if (!TextUtils.isEmpty(noDataText)) {
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, noDataPaint);
            }
        }
    }

    /** Draws the data; returns false when it holds nothing to draw. */
    protected abstract boolean drawData(Canvas canvas);
}
