// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by Maven Central: only the members this app calls.
package d.c.a.a.a;

import android.animation.TimeInterpolator;

/**
 * Chart animation easing (minified name of the library's Easing, as the app uses it).
 */
public final class E {

    private E() {
    }

    /** Easing options. */
    public enum b_2 implements TimeInterpolator {
        /** Quadratic: speeds up in the first half, slows down in the second. */
        EaseInOutQuad {
            @Override
            public float getInterpolation(float t) {
                return t < 0.5f ? 2f * t * t : -1f + (4f - 2f * t) * t;
            }
        }
    }
}
