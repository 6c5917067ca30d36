// Stand-in for the AndroidPicker date picker (minified c.a.a.f.m as the app calls it), not served by Maven Central: only the members this app calls.
package c.a.a.f;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Date picker shown as a plain dialog of number wheels: year, month and, in the year-month-day
 * mode, day. Confirming reports the chosen date to the date listener as two-digit strings (year
 * in four); turning a wheel reports to the wheel listener.
 */
public class m {

    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;

    /** Common type of the date listeners: {@link d_2} or {@link e_2}. */
    public interface OnDatePickListener {
    }

    /** Year-month-day listener. */
    public interface d_2 extends OnDatePickListener {
        void a(String year, String month, String day);
    }

    /** Year-month listener. */
    public interface e_2 extends OnDatePickListener {
        void a(String year, String month);
    }

    /** Wheel listener: a for the day wheel, b for the month wheel, c for the year wheel. */
    public interface c_2 {
        void a(int index, String day);

        void b(int index, String month);

        void c(int index, String year);
    }

    private final Activity activity;
    private final int mode;

    private int startYear, startMonth = 1, startDay = 1;
    private int endYear, endMonth = 12, endDay = 31;
    private int year, month, day;
    private CharSequence title;

    private OnDatePickListener datePickListener;
    private c_2 wheelListener;

    private TextView titleView;
    private NumberPicker yearWheel, monthWheel, dayWheel;

    public m(Activity activity) {
        this(activity, YEAR_MONTH_DAY);
    }

    public m(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH) + 1;
        day = today.get(Calendar.DAY_OF_MONTH);
        startYear = year - 100;
        endYear = year + 100;
    }

    /** First selectable date. */
    public void d(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    /** Last selectable date. */
    public void c(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    /** Date selected when the picker opens. */
    public void e(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** First selectable month (year-month mode). */
    public void g(int year, int month) {
        d(year, month, 1);
    }

    /** Last selectable month (year-month mode). */
    public void f(int year, int month) {
        c(year, month, 31);
    }

    /** Month selected when the picker opens (year-month mode). */
    public void h(int year, int month) {
        this.year = year;
        this.month = month;
    }

    // Appearance options of the wheel popup this stands for (their exact meaning is lost with the
    // minified names); the plain dialog has no such parts.

    public void f(boolean value) {
    }

    public void h(boolean value) {
    }

    public void i(boolean value) {
    }

    public void j(boolean value) {
    }

    public void k(boolean value) {
    }

    public void t(int value) {
    }

    /** Title text shown above the wheels. */
    public void c(String title) {
        this.title = title;
        if (titleView != null) {
            Wheels.setTitle(titleView, title);
        }
    }

    public String A() {
        return String.valueOf(year);
    }

    public String z() {
        return Wheels.twoDigits(month);
    }

    public String w() {
        return Wheels.twoDigits(day);
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        datePickListener = listener;
    }

    public void setOnWheelListener(c_2 listener) {
        wheelListener = listener;
    }

    /** Shows the dialog with the current selection. */
    public void m() {
        titleView = Wheels.title(activity);
        Wheels.setTitle(titleView, title);
        yearWheel = Wheels.wheel(activity);
        monthWheel = Wheels.wheel(activity);
        AlertDialog dialog;
        // Only YEAR_MONTH drops a wheel here. Any other mode, such as AndroidPicker's MONTH_DAY,
        // gets year, month and day wheels, whereas the library shows only month and day for
        // MONTH_DAY.
        if (mode == YEAR_MONTH) {
            dayWheel = null;
            dialog = Wheels.dialog(activity, titleView, Wheels.row(activity, yearWheel, monthWheel),
                    this::confirm);
        } else {
            dayWheel = Wheels.wheel(activity);
            dialog = Wheels.dialog(activity, titleView,
                    Wheels.row(activity, yearWheel, monthWheel, dayWheel), this::confirm);
        }
        updateWheels();
        yearWheel.setOnValueChangedListener((wheel, oldValue, newValue) -> {
            year = newValue;
            updateWheels();
            if (wheelListener != null) {
                wheelListener.c(year - startYear, A());
            }
        });
        monthWheel.setOnValueChangedListener((wheel, oldValue, newValue) -> {
            month = newValue;
            updateWheels();
            if (wheelListener != null) {
                wheelListener.b(month - monthWheel.getMinValue(), z());
            }
        });
        if (dayWheel != null) {
            dayWheel.setOnValueChangedListener((wheel, oldValue, newValue) -> {
                day = newValue;
                if (wheelListener != null) {
                    wheelListener.a(day - dayWheel.getMinValue(), w());
                }
            });
        }
        dialog.show();
    }

    /** Narrows month and day to the range and the month's length, keeping the selection inside. */
    private void updateWheels() {
        year = Wheels.set(yearWheel, startYear, endYear, year);
        int firstMonth = year == startYear ? startMonth : 1;
        int lastMonth = year == endYear ? endMonth : 12;
        month = Wheels.set(monthWheel, firstMonth, lastMonth, month);
        if (dayWheel != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month - 1, 1);
            int length = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            int firstDay = year == startYear && month == startMonth ? startDay : 1;
            int lastDay = year == endYear && month == endMonth ? Math.min(endDay, length) : length;
            day = Wheels.set(dayWheel, firstDay, lastDay, day);
        }
    }

    private void confirm() {
        if (datePickListener instanceof d_2) {
            ((d_2) datePickListener).a(A(), z(), w());
        } else if (datePickListener instanceof e_2) {
            ((e_2) datePickListener).a(A(), z());
        }
    }
}
