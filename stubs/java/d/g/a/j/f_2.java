// Stand-in for the OkGo Progress record (minified d.g.a.j.f_2 as the app calls it; likely OkGo Progress), not served by Maven Central: only the members this app calls.
package d.g.a.j;

import java.io.Serializable;

/** State of one download: what is fetched, where it goes, how far it is. */
public class f_2 {

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    /** Identifies the download; the downloader keeps one task a tag. */
    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    /** Done part, 0 to 1. */
    public float fraction;
    /** Length of the whole file in bytes, 0 while unknown. */
    public long totalSize;
    public long currentSize;
    /** Bytes a second. */
    public long speed;
    public volatile int status = NONE;
    /** Group of the download, chosen by the caller; the downloads of a group are listed together. */
    public int priority;
    /** Caller's data shown with the download. */
    public Serializable extra1;
    public Throwable exception;
    /** Ticked in the app's list while it is being edited. */
    public boolean isSelect;
}
