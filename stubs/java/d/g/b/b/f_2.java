// Stand-in for the OkServer download thread pool (minified d.g.b.b.f_2 as the app calls it; likely OkServer XExecutor), not served by Maven Central: only the members this app calls.
package d.g.b.b;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Runs the downloads, a set number at a time; the others wait in line. */
public class f_2 {

    /** Told when every download has ended. */
    public interface a_2 {
        void ha();
    }

    private final ThreadPoolExecutor executor;

    public f_2() {
        executor = new ThreadPoolExecutor(3, 3, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
                runnable -> {
                    Thread thread = new Thread(runnable, "download");
                    thread.setDaemon(true);
                    return thread;
                });
        executor.allowCoreThreadTimeOut(true);
    }

    /** Number of downloads that run at the same time. */
    public void a(int size) {
        int threads = Math.max(1, size);
        if (threads > executor.getMaximumPoolSize()) {
            executor.setMaximumPoolSize(threads);
            executor.setCorePoolSize(threads);
        } else {
            executor.setCorePoolSize(threads);
            executor.setMaximumPoolSize(threads);
        }
    }

    public void execute(Runnable download) {
        executor.execute(download);
    }

    public void remove(Runnable download) {
        executor.remove(download);
    }
}
