// Stand-in for haibin CalendarView (com.haibin.calendarview), not served by Maven Central: only the members this app calls.
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;
import android.text.TextUtils;

/**
 * One day of the calendar: its date, the lunar text shown under it, whether it lies in the shown
 * month or is today, and an optional scheme (a mark, e.g. "签").
 */
public class Calendar {

    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月",
            "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] LUNAR_TENS = {"初", "十", "廿", "三"};
    private static final String[] LUNAR_DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    int year;
    int month;
    private int day;
    private String scheme;
    private String lunar = "";
    private boolean currentMonth;
    private boolean currentDay;

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getDay() {
        return day;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    /** The lunar day ("初二", "廿六"), or the lunar month name on its first day ("正月"). */
    public String getLunar() {
        return lunar;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    /** True when the day belongs to the month the calendar shows. */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    boolean hasScheme() {
        return !TextUtils.isEmpty(scheme);
    }

    String getScheme() {
        return scheme;
    }

    /** Fills the fields the calendar derives from the date. */
    void setup(int shownYear, int shownMonth, java.util.Calendar today) {
        currentMonth = year == shownYear && month == shownMonth;
        currentDay = year == today.get(java.util.Calendar.YEAR) && month == today.get(java.util.Calendar.MONTH) + 1
                && day == today.get(java.util.Calendar.DAY_OF_MONTH);
        java.util.Calendar noon = java.util.Calendar.getInstance();
        noon.clear();
        noon.set(year, month - 1, day, 12, 0);
        ChineseCalendar chinese = new ChineseCalendar();
        chinese.setTimeInMillis(noon.getTimeInMillis());
        int lunarDay = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        // The lunar text is only the lunar day or month name, while the library can show a
        // festival or solar term in its place.
        if (lunarDay == 1) {
            boolean leap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
            lunar = (leap ? "闰" : "") + LUNAR_MONTHS[chinese.get(ChineseCalendar.MONTH)];
        } else if (lunarDay == 10 || lunarDay == 20 || lunarDay == 30) {
            lunar = lunarDay == 10 ? "初十" : lunarDay == 20 ? "二十" : "三十";
        } else {
            lunar = LUNAR_TENS[lunarDay / 10] + LUNAR_DIGITS[lunarDay % 10 - 1];
        }
    }

    boolean sameDay(Calendar other) {
        return other != null && year == other.year && month == other.month && day == other.day;
    }

    /** The key of this day in a scheme map, e.g. "20190305". */
    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }
}
