/*
 * A thin horizontal progress bar drawn by hand, with a percentage label that moves along it.
 * Progress is always kept between 0 and max, and max above 0, so the percentage and the bar's
 * length can divide by max. onDraw places the reached line, the label and the remaining line in
 * that order from left to right, leaving a gap around the label.
 */
package com.pribero.boqueen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.pribero.boqueen.R;
import com.pribero.boqueen.util.UiUtils;

/**
 * Horizontal progress bar with its percentage written at the head of the reached part:
 * a theme-coloured reached line, the text "37%", then a grey line for the rest.
 */
public class NumberProgressBar extends View {

    private static final int TEXT_SIZE_SP = 10;
    private static final int BAR_HEIGHT_DP = 2;
    private static final int TEXT_GAP_DP = 3;

    private int max = 100;
    private int progress;

    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();
    /**
     * Bar thickness and label gap are converted from dp once in the constructor, not on every
     * draw.
     */
    private final float barHeight;
    private final float textGap;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int themeColor = ContextCompat.getColor(context, R.color.colorPrimary);
        barHeight = UiUtils.dpToPx(context, BAR_HEIGHT_DP);
        textGap = UiUtils.dpToPx(context, TEXT_GAP_DP);
        reachedPaint.setColor(themeColor);
        unreachedPaint.setColor(ContextCompat.getColor(context, R.color.line_theme));
        textPaint.setColor(themeColor);
        textPaint.setTextSize(UiUtils.spToPx(getResources(), TEXT_SIZE_SP));
    }

    /**
     * Values of 0 or less are ignored. A progress above the new maximum is cut down to it.
     */
    public void setMax(int max) {
        // A max of 0 or less is refused, which keeps the division by max in onDraw from dividing
        // by zero.
        if (max <= 0) {
            return;
        }
        this.max = max;
        if (progress > max) {
            progress = max;
        }
        invalidate();
    }

    /**
     * Clamped to 0..max.
     */
    public void setProgress(int progress) {
        // Example: with max 100, setProgress(150) stores 100 and setProgress(-5) stores 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        int textHeight = (int) Math.ceil(metrics.descent - metrics.ascent);
        // As tall as the taller of the label and the bar, plus padding, so the label is never
        // clipped.
        int desiredHeight = Math.max(textHeight, (int) Math.ceil(barHeight))
                + getPaddingTop() + getPaddingBottom();
        // The width comes only from the suggested minimum, so wrap_content stays narrow; give the
        // bar a fixed width or match_parent.
        int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;

        // progress * 100 / max, e.g. 3700 of 10000 gives "37%"
        String text = (int) ((long) progress * 100 / max) + "%";
        float textWidth = textPaint.measureText(text);
        textPaint.getTextBounds(text, 0, text.length(), textBounds);

        // The text moves along with the progress but never past the right end.
        float available = right - left - textWidth - 2 * textGap;
        // Math.max keeps the reached line from running backwards when the view is narrower than
        // the label plus its gaps.
        float reachedEnd = left + Math.max(0, available) * progress / max;
        // At 0 the label starts right at the left edge with no gap in front of it.
        float textStart = reachedEnd + (progress > 0 ? textGap : 0);
        float textEnd = textStart + textWidth;

        if (progress > 0) {
            canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2,
                    reachedPaint);
        }
        // Subtracting the text bounds' centre puts the glyphs' middle on the bar's centre line.
        canvas.drawText(text, textStart, centerY - textBounds.exactCenterY(), textPaint);
        // At full progress the label ends one gap before the right edge, so no grey line is left
        // to draw.
        if (textEnd + textGap < right) {
            canvas.drawRect(textEnd + textGap, centerY - barHeight / 2, right,
                    centerY + barHeight / 2, unreachedPaint);
        }
    }
}
