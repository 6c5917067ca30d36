/*
 * Static formatting helpers: round a double to two decimals as text, estimate display width by
 * counting CJK ideographs as one unit and other characters as half, and render a millisecond
 * duration as mm:ss or hh:mm:ss.
 */
package com.pribero.boqueen.util;

import java.math.BigDecimal;

public class FormatUtils {

    /**
     * 保持两位小数
     */
    public static String formatTwoDecimals(double d) {
        BigDecimal bigDecimal = new BigDecimal(d);
        // Scale 2 always leaves two decimal digits, so 1.5 becomes "1.50".
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.toString();
    }

    public static double getDisplayLength(String text) {
        double result = 0;
        String temp;
        for (int i = 0, len = text.length(); i < len; i++) {
            temp = text.substring(i, i + 1);
            // The class covers the basic CJK Unified Ideographs block; for example, "a中" sums 0.5
            // + 1 = 1.5, which rounds up to 2.
            if (temp.matches("[\u4E00-\u9FA5]")) {
                // 中文字符长度为1
                result++;
            } else {
                // 其他字符长度为0.5
                result += 0.5;
            }
        }
        // 进位取整
        return Math.ceil(result);
    }

    /**
     * 格式化时长（毫秒）
     */
    public static String formatDuration(long duration) {
        // Leftover milliseconds are dropped; for example, 3725000 ms is 3725 s, which splits into
        // 1 h, 2 min and 5 s and returns "01:02:05".
        int timeInSeconds = (int) (duration / 1000);

        int seconds = timeInSeconds % 60;

        int minutes = timeInSeconds % 3600 / 60;

        int hours = timeInSeconds / 3600;

        String hours2 = "00";
        String minutes2 = "00";
        String seconds2 = "00";
        if (hours > 0) {
            if (hours < 10) {
                hours2 = "0" + hours;
            } else {
                hours2 = hours + "";
            }

        }

        if (minutes > 0) {
            if (minutes < 10) {
                minutes2 = "0" + minutes;
            } else {
                minutes2 = minutes + "";
            }
        }

        if (seconds > 0) {
            if (seconds < 10) {
                seconds2 = "0" + seconds;
            } else {
                seconds2 = seconds + "";
            }
        }

        // The hour part appears only when nonzero, so 65000 ms gives "01:05".
        if (hours > 0) {
            return hours2 + ":" + minutes2 + ":" + seconds2;
        } else {
            return minutes2 + ":" + seconds2;
        }
    }
}
