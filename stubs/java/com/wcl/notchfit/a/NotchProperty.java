// Stand-in for notchfit (com.wcl.notchfit), not served by Maven Central: only the members this app calls.
package com.wcl.notchfit.a;

/**
 * What the fit found out about the display.
 */
public class NotchProperty {

    private final boolean notchEnable;

    public NotchProperty(boolean notchEnable) {
        this.notchEnable = notchEnable;
    }

    /** True when the display has a notch (a display cutout). */
    public boolean d() {
        return notchEnable;
    }
}
