// Stand-in for the AndroidPicker time picker (minified c.a.a.f.M as the app calls it), not served by Maven Central: only the members this app calls.
package c.a.a.f;

import android.app.Activity;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Time picker shown as a plain dialog of an hour wheel (0-23) and a minute wheel. Confirming
 * reports the chosen time to the listener as two-digit strings.
 */
public class M {

    public static final int HOUR_24 = 3;

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }

    private final Activity activity;

    private int startHour = 0, startMinute = 0;
    private int endHour = 23, endMinute = 59;
    private int hour, minute;

    private OnTimePickListener listener;

    private NumberPicker hourWheel, minuteWheel;

    /** Only the 24-hour mode ({@link #HOUR_24}) is used by the app. */
    public M(Activity activity, int mode) {
        // The mode argument is ignored here, so the hour wheel always runs from 0 to 23. In
        // AndroidPicker, HOUR_12 gives a 12-hour wheel instead.
        this.activity = activity;
        Calendar now = Calendar.getInstance();
        hour = now.get(Calendar.HOUR_OF_DAY);
        minute = now.get(Calendar.MINUTE);
    }

    /** First selectable time. */
    public void h(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    /** Last selectable time. */
    public void g(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    // Appearance options of the wheel popup this stands for (their exact meaning is lost with the
    // minified names); the plain dialog has no such parts.

    public void f(boolean value) {
    }

    public void i(boolean value) {
    }

    public void k(boolean value) {
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.listener = listener;
    }

    /** Shows the dialog with the current selection. */
    public void m() {
        hourWheel = Wheels.wheel(activity);
        minuteWheel = Wheels.wheel(activity);
        updateWheels();
        hourWheel.setOnValueChangedListener((wheel, oldValue, newValue) -> {
            hour = newValue;
            updateWheels();
        });
        minuteWheel.setOnValueChangedListener((wheel, oldValue, newValue) -> minute = newValue);
        Wheels.dialog(activity, null, Wheels.row(activity, hourWheel, minuteWheel), () -> {
            if (listener != null) {
                listener.onTimePicked(Wheels.twoDigits(hour), Wheels.twoDigits(minute));
            }
        }).show();
    }

    private void updateWheels() {
        hour = Wheels.set(hourWheel, startHour, endHour, hour);
        int firstMinute = hour == startHour ? startMinute : 0;
        int lastMinute = hour == endHour ? endMinute : 59;
        minute = Wheels.set(minuteWheel, firstMinute, lastMinute, minute);
    }
}
