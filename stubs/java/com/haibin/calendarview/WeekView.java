// Stand-in for haibin CalendarView (com.haibin.calendarview), not served by Maven Central: only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * One week as a row of seven days. Subclasses override the three drawing hooks, which get only
 * the x of the cell; the defaults here draw a plain look.
 */
public class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    /**
     * Draws the selected-day mark. Returning true lets the scheme mark be drawn on top when the
     * day also has a scheme.
     */
    protected boolean a(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        drawSelectedMark(canvas, x, 0);
        return true;
    }

    /** Draws the scheme mark. */
    protected void a(Canvas canvas, Calendar calendar, int x) {
        drawSchemeMark(canvas, x, 0);
    }

    /** Draws the day and lunar texts. */
    protected void a(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        drawTexts(canvas, calendar, x, 0, hasScheme, isSelected);
    }

    @Override
    int rows() {
        return 1;
    }

    @Override
    void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        if (hasScheme) {
            if (!isSelected || a(canvas, calendar, x, true)) {
                a(canvas, calendar, x);
            }
        } else if (isSelected) {
            a(canvas, calendar, x, false);
        }
        a(canvas, calendar, x, hasScheme, isSelected);
    }
}
