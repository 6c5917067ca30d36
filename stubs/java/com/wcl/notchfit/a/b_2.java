// Stand-in for notchfit (com.wcl.notchfit), not served by Maven Central: only the members this app calls.
package com.wcl.notchfit.a;

/**
 * How the screen uses the top of the display (minified name of the library's screen type, as
 * the app uses it).
 */
public enum b_2 {
    /** Content is drawn under a transparent status bar. */
    TRANSLUCENT
}
