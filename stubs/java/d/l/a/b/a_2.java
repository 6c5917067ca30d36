// Stand-in for the image compressor (likely Tiny; minified names as the app calls them), not served by Maven Central: only the members this app calls.
package d.l.a.b;

import android.graphics.Bitmap;

/** Answer of a batch compression: the compressed bitmaps in source order, or the failure. */
public interface a_2 {

    void a(boolean success, Bitmap[] bitmaps, Throwable throwable);
}
