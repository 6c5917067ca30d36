// Stand-in for haibin CalendarView (com.haibin.calendarview), not served by Maven Central: only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * A month as a 6x7 grid of days. Subclasses (named by the calendar's {@code month_view}
 * attribute) override the three drawing hooks; the defaults here draw a plain look.
 */
public class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    /**
     * Draws the selected-day mark. Returning true lets the scheme mark be drawn on top when the
     * day also has a scheme.
     */
    protected boolean a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        drawSelectedMark(canvas, x, y);
        return true;
    }

    /** Draws the scheme mark. */
    protected void a(Canvas canvas, Calendar calendar, int x, int y) {
        drawSchemeMark(canvas, x, y);
    }

    /** Draws the day and lunar texts. */
    protected void a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        drawTexts(canvas, calendar, x, y, hasScheme, isSelected);
    }

    @Override
    int rows() {
        return 6;
    }

    @Override
    void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        if (hasScheme) {
            if (!isSelected || a(canvas, calendar, x, y, true)) {
                a(canvas, calendar, x, y);
            }
        } else if (isSelected) {
            a(canvas, calendar, x, y, false);
        }
        a(canvas, calendar, x, y, hasScheme, isSelected);
    }
}
