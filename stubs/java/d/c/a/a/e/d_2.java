// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by Maven Central: only the members this app calls.
package d.c.a.a.e;

/**
 * A highlighted value (minified name of the library's Highlight, as the app uses it): the x of
 * the entry, for a pie chart the index of its slice.
 */
public class d_2 {

    private final float x;

    public d_2(float x) {
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
