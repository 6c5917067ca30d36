/*
 * Shared timing defaults in milliseconds, for slide animation length and auto-scroll interval.
 */
package com.pribero.boqueen.banner;

public class BannerDefaults {

    public static final int DEFAULT_SCROLL_DURATION = 800;

    public static final int DEFAULT_INTERVAL = 3000;
}
