// Stand-in for the OkServer download thread pool (minified d.g.b.b.f_2 as the app calls it; likely OkServer XExecutor), not served by Maven Central: only the members this app calls.
package d.g.b.b;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** Runs the downloads, a set number at a time; the others wait in line. */
public class f_2 {

    /** Told when every download has ended. */
    public interface a_2 {
        void ha();
    }

    private final ThreadPoolExecutor executor;
    /** Downloads handed in and not yet run to their end or taken out of line. */
    private final AtomicInteger unfinished = new AtomicInteger();
    private volatile a_2 listener;

    public f_2() {
        executor = new ThreadPoolExecutor(3, 3, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
                runnable -> {
                    Thread thread = new Thread(runnable, "download");
                    thread.setDaemon(true);
                    return thread;
                }) {
            @Override
            protected void afterExecute(Runnable download, Throwable thrown) {
                ended();
            }
        };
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

    /** The listener told on the main thread when every download has ended; null for none. */
    public void a(a_2 listener) {
        this.listener = listener;
    }

    public void execute(Runnable download) {
        unfinished.incrementAndGet();
        executor.execute(download);
    }

    public void remove(Runnable download) {
        if (executor.remove(download)) {
            ended();
        }
    }

    private void ended() {
        if (unfinished.decrementAndGet() == 0) {
            new Handler(Looper.getMainLooper()).post(() -> {
                a_2 told = listener;
                if (told != null) {
                    told.ha();
                }
            });
        }
    }
}
