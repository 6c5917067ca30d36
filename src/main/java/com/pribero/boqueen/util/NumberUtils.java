/*
 * Does money arithmetic on BigDecimal: products are rounded to two places and quotients to ten, so
 * chained steps stay exact.
 */
package com.pribero.boqueen.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money arithmetic on BigDecimal, so amounts are not spoiled by binary floating point.
 */
public class NumberUtils {

    /**
     * Digits kept by divide, so that a quotient can still be multiplied without visible loss.
     */
    private static final int DIVIDE_SCALE = 10;

    /**
     * Digits of a money amount (yuan and fen).
     */
    private static final int MONEY_SCALE = 2;

    private NumberUtils() {
    }

    /**
     * The product rounded half up to fen, e.g. 12.345 × 2 gives 24.69.
     */
    public static BigDecimal multiply(BigDecimal first, BigDecimal second) {
        // The scale is always 2, even for whole inputs, so 3 × 2 gives 6.00.
        return first.multiply(second).setScale(MONEY_SCALE, RoundingMode.HALF_UP);
    }

    /**
     * The quotient rounded half up to ten decimal places; a zero divisor throws
     * ArithmeticException.
     */
    public static BigDecimal divide(BigDecimal dividend, BigDecimal divisor) {
        // Example: 1 ÷ 3 gives 0.3333333333; with no rounding scale, BigDecimal would throw on a
        // quotient that does not terminate.
        return dividend.divide(divisor, DIVIDE_SCALE, RoundingMode.HALF_UP);
    }

    /**
     * Takes the double's shortest decimal form, so 0.1 becomes 0.1 and not
     * 0.1000000000000000055511151231257827.
     */
    public static BigDecimal toBigDecimal(double value) {
        return BigDecimal.valueOf(value);
    }
}
