// Stand-in for the OkGo download records (minified d.g.a.f.i as the app calls it; likely OkGo DownloadManager), not served by Maven Central: only the members this app calls.
package d.g.a.f;

import d.g.a.j.f_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The download records, kept in memory in the order they were first saved. */
public class i {

    private static final i INSTANCE = new i();

    private final Map<String, f_2> records = new LinkedHashMap<>();

    private i() {
    }

    public static i k() {
        return INSTANCE;
    }

    /** The records of one group ({@link f_2#priority}). */
    public synchronized List<f_2> a(int priority) {
        List<f_2> list = new ArrayList<>();
        for (f_2 progress : records.values()) {
            if (progress.priority == priority) {
                list.add(progress);
            }
        }
        return list;
    }

    public synchronized f_2 get(String tag) {
        return records.get(tag);
    }

    public synchronized void replace(f_2 progress) {
        records.put(progress.tag, progress);
    }

    public synchronized void delete(String tag) {
        records.remove(tag);
    }
}
