// Stand-in for haibin CalendarView (com.haibin.calendarview), not served by Maven Central: only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Common part of the month and week views: the paints and cell sizes that subclasses read
 * (minified names as the app uses them) and the loop drawing one cell per day.
 */
public abstract class BaseView extends View {

    /** Day text of the shown month. */
    protected Paint c = textPaint(0xFF333333, 16);
    /** Day text of neighbouring months. */
    protected Paint d = textPaint(0xFFCCCCCC, 16);
    /** Lunar text. */
    protected Paint e = textPaint(0xFF999999, 10);
    /** Lunar text of the selected day. */
    protected Paint f = textPaint(Color.WHITE, 10);
    /** Lunar text of a day with a scheme. */
    protected Paint h = textPaint(0xFFFF8A65, 10);
    /** Scheme mark. */
    protected Paint i = fillPaint(0xFFFFCC80);
    /** Selected-day mark. */
    protected Paint j = fillPaint(0xFF46A9FF);
    /** Day text of a day with a scheme. */
    protected Paint k = textPaint(0xFF333333, 16);
    /** Day text of the selected day. */
    protected Paint l = textPaint(Color.WHITE, 16);
    /** Day text of today. */
    protected Paint m = textPaint(0xFFFF5722, 16);
    /** Cell height. */
    protected int q;
    /** Cell width. */
    protected int r;
    /** Text baseline within a cell. */
    protected int s;

    final int itemHeight;
    List<Calendar> items = new ArrayList<>();
    Calendar selected;

    public BaseView(Context context) {
        super(context);
        itemHeight = (int) (56 * getResources().getDisplayMetrics().density);
    }

    private Paint textPaint(int color, int sp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        return paint;
    }

    private static Paint fillPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        return paint;
    }

    /** Called once the cell size is known, before drawing; subclasses size their marks here. */
    protected void d() {
    }

    abstract int rows();

    /** Draws one day with the subclass hooks. */
    abstract void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(rows() * itemHeight, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        r = w / 7;
        q = h / rows();
        Paint.FontMetrics metrics = c.getFontMetrics();
        s = (int) (q / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2);
        d();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int index = 0; index < items.size(); index++) {
            Calendar calendar = items.get(index);
            int x = (index % 7) * r;
            int y = (index / 7) * q;
            // Taps are not handled, so the selection never follows a touch here, while the library
            // selects the tapped day.
            drawCell(canvas, calendar, x, y, calendar.hasScheme(), calendar.sameDay(selected));
        }
    }

    void drawSelectedMark(Canvas canvas, int x, int y) {
        canvas.drawCircle(x + r / 2f, y + q / 2f, Math.min(r, q) * 0.4f, j);
    }

    void drawSchemeMark(Canvas canvas, int x, int y) {
        canvas.drawCircle(x + r / 2f, y + q * 7 / 8f, q / 16f, i);
    }

    void drawTexts(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        Paint dayPaint = isSelected ? l : calendar.isCurrentDay() ? m : hasScheme ? k
                : calendar.isCurrentMonth() ? c : d;
        Paint lunarPaint = isSelected ? f : hasScheme ? h : e;
        canvas.drawText(String.valueOf(calendar.getDay()), x + r / 2f, s + y - q / 8f, dayPaint);
        canvas.drawText(hasScheme && !isSelected ? calendar.getScheme() : calendar.getLunar(),
                x + r / 2f, s + y + q / 10f, lunarPaint);
    }
}
