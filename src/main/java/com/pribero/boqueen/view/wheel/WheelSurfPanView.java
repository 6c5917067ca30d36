/*
 * Draws a disc of SLOT_COUNT equal pie slices in alternating fill colours, with each slot's number
 * at 70% of the radius. It always draws unrotated; WheelSurfView turns it with setRotation.
 * WheelSurfView also drives the package-private setRotating flag, and it reports the result
 * through getSlotText, so the reported text is the same text the slot shows.
 */
package com.pribero.boqueen.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.pribero.boqueen.util.UiUtils;

/**
 * The turning disc of a WheelSurfView: slots of alternating colours, numbered 1 to
 * SLOT_COUNT clockwise with slot 1 starting at the top. The parent turns it through
 * setRotation.
 */
public class WheelSurfPanView extends View {

    /**
     * Shared with WheelSurfView, which derives each slot's angle from it; with 8 slots each spans
     * 45 degrees.
     */
    static final int SLOT_COUNT = 8;

    /**
     * Picked by slot index modulo the array length; with an even SLOT_COUNT such as 8, slot 8 and
     * slot 1 also get different colours.
     */
    private static final int[] SLOT_COLORS = {0xFFFFD54F, 0xFFFF8A65};

    private final Paint slotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * Set through setRotating, which WheelSurfView calls at the start and end of a spin;
     * WheelSurfView refuses a new spin while it is true.
     */
    private boolean rotating;

    public WheelSurfPanView(Context context) {
        this(context, null);
    }

    public WheelSurfPanView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        slotPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(UiUtils.spToPx(getResources(), 18));
    }

    /**
     * True from the start of a spin until it has stopped.
     */
    public boolean isRotating() {
        return rotating;
    }

    void setRotating(boolean rotating) {
        this.rotating = rotating;
    }

    /**
     * The text of a slot (1-based): its number.
     */
    static String getSlotText(int position) {
        return String.valueOf(position);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The disc is the largest centred circle that fits, so on a 300 x 400 view it has radius
        // 150 and is centred at (150, 200).
        float size = Math.min(getWidth(), getHeight());
        // Width and height are zero before the first layout, and nothing is drawn then.
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f;
        bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / SLOT_COUNT;
        for (int i = 0; i < SLOT_COUNT; i++) {
            // Canvas angles start at 3 o'clock; -90 puts slot 1 at 12 o'clock.
            float start = -90 + i * sweep;
            slotPaint.setColor(SLOT_COLORS[i % SLOT_COLORS.length]);
            canvas.drawArc(bounds, start, sweep, true, slotPaint);

            // For slot 1, start is -90 and the middle is -67.5 degrees, which is 22.5 degrees
            // clockwise from the top, so its number sits just right of 12 o'clock.
            double middle = Math.toRadians(start + sweep / 2);
            float textRadius = radius * 0.7f;
            float x = cx + (float) (textRadius * Math.cos(middle));
            // Subtracting half of descent plus ascent (ascent is negative) shifts the baseline so
            // the glyphs are centred vertically on the point rather than sitting on it.
            float y = cy + (float) (textRadius * Math.sin(middle))
                    - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(getSlotText(i + 1), x, y, textPaint);
        }
    }
}
