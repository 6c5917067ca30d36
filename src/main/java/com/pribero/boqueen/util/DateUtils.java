/*
 * Static helpers that read the system clock and default calendar to give the current time as a
 * Date or formatted text, the month and year as strings, and the millisecond gap between two
 * dates.
 */
package com.pribero.boqueen.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * The result is negative when end is before start.
     */
    public static long diffMillis(Date start, Date end) {
        return end.getTime() - start.getTime();
    }


    /**
     * 以当前时间为参照点格式化时间
     *
     * @return 格式化后的字符串表示
     */
    public static String formatNow() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 获取当前月份，1-12
     */
    public static String getCurrentMonth() {
       Calendar calendar =Calendar.getInstance();
        // Calendar.MONTH counts from zero, so adding one gives 1 to 12; for example, March reads 2
        // and returns "03".
        int month= calendar.get(Calendar.MONTH)+1;
        return month< 10?"0"+month:month+"";
    }

    /**
     * 获取当前年份
     */
    public static String getCurrentYear() {
        Calendar calendar =Calendar.getInstance();
        int year= calendar.get(Calendar.YEAR);
        return year+"";
    }


    /**
     * 获取当前时间
     */
    public static Date now() {
        return new Date(System.currentTimeMillis());
    }


}
