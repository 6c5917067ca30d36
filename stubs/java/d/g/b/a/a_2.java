// Stand-in for the OkServer download listener (minified d.g.b.a.a_2 as the app calls it; likely OkServer DownloadListener), not served by Maven Central: only the members this app calls.
package d.g.b.a;

import d.g.a.j.f_2;

import java.io.File;

/**
 * Listener of one download task, called on the main thread. A task keeps one listener a tag:
 * registering another with the same tag replaces it.
 */
public abstract class a_2 {

    /** Tag of this listener. */
    public final Object a;

    public a_2(Object tag) {
        this.a = tag;
    }

    /** The download was started (it is waiting for a free thread). */
    public abstract void a(f_2 progress);

    /** Progress or state changed (running, paused). */
    public abstract void b(f_2 progress);

    /** The download failed; {@link f_2#exception} says why. */
    public abstract void c(f_2 progress);

    /** The file is complete. */
    public abstract void a(File file, f_2 progress);

    /** The task was removed. */
    public abstract void d(f_2 progress);
}
