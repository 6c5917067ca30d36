/*
 * A small view that draws one filled circle in a colour given as text. onMeasure asks for a 10 dp
 * square plus padding unless the layout fixes the size. onDraw fits the largest circle into the
 * content area, against its left edge and centred vertically. setColorValue changes only the paint
 * and then redraws.
 */
package com.pribero.boqueen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.pribero.boqueen.util.UiUtils;

/**
 * A filled dot whose colour is given as text ("#RRGGBB" or "#AARRGGBB"), e.g. the legend swatch of
 * one chart slice. The dot sits at the start edge, centred vertically, as large as the height
 * allows.
 */
public class DiffColorCircleView extends View {

    /**
     * Diameter used when the layout leaves the size open (wrap_content).
     */
    private static final int DEFAULT_SIZE_DP = 10;

    /**
     * Drawn for a missing or unreadable colour.
     */
    private static final int FALLBACK_COLOR = Color.LTGRAY;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DiffColorCircleView(Context context) {
        this(context, null);
    }

    public DiffColorCircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiffColorCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        // The dot is grey until a colour is set.
        paint.setColor(FALLBACK_COLOR);
    }

    /**
     * Colours the dot; null or text that is not a colour gives light grey.
     */
    public void setColorValue(String color) {
        int value = FALLBACK_COLOR;
        if (color != null) {
            try {
                // Trimmed so that " #FF0000 " still parses; colour names such as "red" also parse.
                value = Color.parseColor(color.trim());
            } catch (IllegalArgumentException e) {
                // Covers text like "#12345" that parseColor rejects.
                value = FALLBACK_COLOR;
            }
        }
        paint.setColor(value);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) UiUtils.dpToPx(getContext(), DEFAULT_SIZE_DP);
        // resolveSize keeps an exact size from the layout and caps the wish at an at-most size.
        int width = resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Example: a 30 × 10 content area gives radius 5, a dot 10 px across.
        float radius = Math.min(width, height) / 2f;
        // A view with no content area left after padding draws nothing.
        if (radius <= 0) {
            return;
        }
        // The centre's x is left padding plus radius, so the dot touches the left content edge
        // rather than being centred across the width.
        canvas.drawCircle(getPaddingLeft() + radius, getPaddingTop() + height / 2f, radius, paint);
    }
}
