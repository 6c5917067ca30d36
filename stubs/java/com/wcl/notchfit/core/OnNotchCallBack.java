// Stand-in for notchfit (com.wcl.notchfit), not served by Maven Central: only the members this app calls.
package com.wcl.notchfit.core;

import com.wcl.notchfit.a.NotchProperty;

/**
 * Told once the notch of the display is known.
 */
public interface OnNotchCallBack {
    void onNotchReady(NotchProperty property);
}
