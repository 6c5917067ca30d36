// Stand-in for the OkServer downloader (minified d.g.b.c_2 as the app calls it; likely OkServer OkDownload), not served by Maven Central: only the members this app calls.
package d.g.b;

import android.os.Environment;

import d.g.a.f.i;
import d.g.a.j.f_2;
import d.g.a.k.b_2;
import d.g.b.a.j;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The downloader: one task a tag, files written into the folder set with d(String), downloads
 * run on its thread pool. Records of the tasks are kept by {@link i}.
 */
public class c_2 {

    private static c_2 instance;

    private final Map<String, j> tasks = new LinkedHashMap<>();
    private final d.g.b.b.f_2 threadPool = new d.g.b.b.f_2();
    private String folder;

    private c_2() {
        folder = new File(Environment.getExternalStorageDirectory(), "download").getPath();
    }

    public static synchronized c_2 b() {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    /** The task of the tag, made from the request if there is none yet. */
    public static j a(String tag, b_2<?> request) {
        c_2 downloader = b();
        j task = downloader.tasks.get(tag);
        if (task == null) {
            task = new j(tag, request.getUrl(), downloader.folder);
            downloader.tasks.put(tag, task);
        }
        return task;
    }

    /** The tasks of the records, made again from them where there is no task yet. */
    public static List<j> a(List<f_2> records) {
        c_2 downloader = b();
        List<j> list = new ArrayList<>();
        for (f_2 progress : records) {
            j task = downloader.tasks.get(progress.tag);
            if (task == null) {
                task = new j(progress);
                downloader.tasks.put(progress.tag, task);
            }
            list.add(task);
        }
        return list;
    }

    public j a(String tag) {
        return tasks.get(tag);
    }

    public Map<String, j> c() {
        return tasks;
    }

    /** Removes the task and record of the tag, keeping its file. */
    public void c(String tag) {
        j task = tasks.get(tag);
        if (task != null) {
            task.a(false);
        } else {
            i.k().delete(tag);
        }
    }

    /** Removes every task. */
    public void a(boolean deleteFiles) {
        a(new ArrayList<>(tasks.values()), deleteFiles);
    }

    public void a(List<j> list, boolean deleteFiles) {
        for (j task : new ArrayList<>(list)) {
            task.a(deleteFiles);
        }
    }

    /** Folder of the files of the tasks made from now on. */
    public void d(String folder) {
        this.folder = folder;
    }

    public d.g.b.b.f_2 d() {
        return threadPool;
    }

    /** Pauses every task. */
    public void e() {
        for (j task : new ArrayList<>(tasks.values())) {
            task.a();
        }
    }

    /** Starts every task that is not complete. */
    public void g() {
        for (j task : new ArrayList<>(tasks.values())) {
            if (task.b.status != f_2.FINISH) {
                task.e();
            }
        }
    }

    /** Forgets the task of the tag (the task removes itself). */
    public void forget(String tag) {
        tasks.remove(tag);
    }
}
