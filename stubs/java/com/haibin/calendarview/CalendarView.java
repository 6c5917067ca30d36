// Stand-in for haibin CalendarView (com.haibin.calendarview), not served by Maven Central: only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A month calendar: a week-day bar (Sunday first) over a 6x7 month view. It opens on the current
 * month with today selected; moving to another month (f/g or a horizontal fling) selects its
 * first day, or today in the current month. Days whose key
 * ({@link Calendar#toString()}) is in the scheme map carry that scheme. The month view class can
 * be named in the layout by a {@code month_view} attribute (a MonthView subclass with a
 * (Context) constructor).
 */
public class CalendarView extends LinearLayout {

    /**
     * The bar always starts on Sunday, while the library lets the layout choose the first week
     * day.
     */
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final MonthView monthView;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private OnMonthChangeListener monthChangeListener;
    private int year;
    private int month;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addView(createWeekBar(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        monthView = createMonthView(context, attrs);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // A horizontal fling over the days moves to the next (leftwards) or previous month.
        final GestureDetector flingDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling redraws the same view with the new month, while the library pages
                // between months in a swiping pager.
                if (Math.abs(velocityX) <= Math.abs(velocityY)) return false;
                moveMonth(velocityX < 0 ? 1 : -1);
                return true;
            }
        });
        // Only flings are detected, while the library also selects a tapped day and reports it to
        // its selection listener.
        monthView.setOnTouchListener((v, event) -> flingDetector.onTouchEvent(event));

        java.util.Calendar today = java.util.Calendar.getInstance();
        year = today.get(java.util.Calendar.YEAR);
        month = today.get(java.util.Calendar.MONTH) + 1;
        monthView.selected = day(year, month, today.get(java.util.Calendar.DAY_OF_MONTH));
        showMonth();
    }

    private static TextView weekDayLabel(Context context, String text) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        label.setTextColor(0xFF666666);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        label.setPadding(0, padding, 0, padding);
        return label;
    }

    private static LinearLayout createWeekBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        for (String weekDay : WEEK_DAYS) {
            bar.addView(weekDayLabel(context, weekDay), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        return bar;
    }

    private static MonthView createMonthView(Context context, AttributeSet attrs) {
        String className = null;
        for (int index = 0; attrs != null && index < attrs.getAttributeCount(); index++) {
            if ("month_view".equals(attrs.getAttributeName(index))) className = attrs.getAttributeValue(index);
        }
        if (className == null || className.isEmpty()) return new MonthView(context);
        try {
            return (MonthView) Class.forName(className, true, context.getClassLoader())
                    .getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("month_view " + className + " is not a MonthView", e);
        }
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** Shows the next month. */
    public void f() {
        moveMonth(1);
    }

    /** Shows the previous month. */
    public void g() {
        moveMonth(-1);
    }

    /** Removes all schemes. */
    public void a() {
        schemes.clear();
        showMonth();
    }

    /** Replaces the schemes by those of the map (keyed by {@link Calendar#toString()}). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) schemes.putAll(schemeDates);
        showMonth();
    }

    private void moveMonth(int delta) {
        int index = year * 12 + (month - 1) + delta;
        year = index / 12;
        month = index % 12 + 1;
        java.util.Calendar today = java.util.Calendar.getInstance();
        boolean isTodayMonth = year == today.get(java.util.Calendar.YEAR) && month == today.get(java.util.Calendar.MONTH) + 1;
        monthView.selected = day(year, month, isTodayMonth ? today.get(java.util.Calendar.DAY_OF_MONTH) : 1);
        showMonth();
        if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
    }

    /** Builds the 42 days shown: the tail of the previous month, this month, the next month. */
    private void showMonth() {
        java.util.Calendar cursor = java.util.Calendar.getInstance();
        cursor.clear();
        cursor.set(year, month - 1, 1);
        cursor.add(java.util.Calendar.DAY_OF_MONTH, -(cursor.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        java.util.Calendar today = java.util.Calendar.getInstance();
        List<Calendar> days = new ArrayList<>();
        for (int index = 0; index < 42; index++) {
            Calendar calendar = day(cursor.get(java.util.Calendar.YEAR), cursor.get(java.util.Calendar.MONTH) + 1,
                    cursor.get(java.util.Calendar.DAY_OF_MONTH));
            calendar.setup(year, month, today);
            Calendar scheme = schemes.get(calendar.toString());
            if (scheme != null) calendar.setScheme(scheme.getScheme());
            days.add(calendar);
            cursor.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        monthView.items = days;
        monthView.invalidate();
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
