// Stand-in for the OkServer download task (minified d.g.b.a.j as the app calls it; likely OkServer DownloadTask), not served by Maven Central: only the members this app calls.
package d.g.b.a;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.URLUtil;

import d.g.a.f.i;
import d.g.a.j.f_2;
import d.g.b.c_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One download: fetches its address with OkHttp on the downloader's thread pool into
 * folder/fileName, resuming a paused download where its file ends. State and progress are kept in
 * {@link #b}; listeners hear of them on the main thread.
 */
public class j {

    /** Least time between two progress reports, in milliseconds. */
    private static final long REPORT_INTERVAL = 300;

    /** State and progress of this download. */
    public final f_2 b;

    private final Map<Object, a_2> listeners = new LinkedHashMap<>();
    private final Runnable download = this::download;
    private volatile Call call;
    /** Counts the starts: a run that a later start has replaced stops and reports nothing. */
    private volatile int runs;

    public j(String tag, String url, String folder) {
        b = new f_2();
        b.tag = tag;
        b.url = url;
        b.folder = folder;
    }

    /** A task made again from its record. */
    public j(f_2 progress) {
        b = progress;
    }

    /** Group of the download (see {@link i#a(int)}). */
    public j a(int priority) {
        b.priority = priority;
        return this;
    }

    public j a(Serializable extra) {
        b.extra1 = extra;
        return this;
    }

    public j a(String fileName) {
        b.fileName = fileName;
        return this;
    }

    /** Saves the record of the download. */
    public j d() {
        i.k().replace(b);
        return this;
    }

    public j a(a_2 listener) {
        synchronized (listeners) {
            listeners.put(listener.a, listener);
        }
        return this;
    }

    /** Unregisters the listener of the tag. */
    public void c(String tag) {
        synchronized (listeners) {
            listeners.remove(tag);
        }
    }

    /** Starts or resumes the download; a complete one whose file is still there only reports so. */
    public void e() {
        switch (b.status) {
            case f_2.WAITING:
            case f_2.LOADING:
                return;
            case f_2.FINISH:
                if (b.filePath != null && new File(b.filePath).exists()) {
                    final File file = new File(b.filePath);
                    post(listener -> listener.a(file, b));
                    return;
                }
                b.currentSize = 0;
                b.fraction = 0;
                break;
            default:
                break;
        }
        b.exception = null;
        b.speed = 0;
        b.status = f_2.WAITING;
        runs++;
        i.k().replace(b);
        post(listener -> listener.a(b));
        post(listener -> listener.b(b));
        c_2.b().d().execute(download);
    }

    /** Pauses a waiting or running download. */
    public void a() {
        if (b.status != f_2.WAITING && b.status != f_2.LOADING) {
            return;
        }
        b.status = f_2.PAUSE;
        b.speed = 0;
        stop();
        post(listener -> listener.b(b));
    }

    /** Removes the download, its record and, if asked, its file. */
    public void a(boolean deleteFile) {
        b.status = f_2.NONE;
        b.speed = 0;
        stop();
        if (deleteFile && b.filePath != null) {
            new File(b.filePath).delete();
        }
        i.k().delete(b.tag);
        c_2.b().forget(b.tag);
        post(listener -> listener.d(b));
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (listeners) {
                listeners.clear();
            }
        });
    }

    private void stop() {
        c_2.b().d().remove(download);
        Call running = call;
        if (running != null) {
            running.cancel();
        }
    }

    /** Runs on the thread pool. */
    private void download() {
        if (b.status != f_2.WAITING) {
            return;
        }
        final int run = runs;
        b.status = f_2.LOADING;
        post(listener -> listener.b(b));
        Call ownCall = null;
        try {
            Request.Builder request = new Request.Builder().url(b.url);
            File existing = b.filePath == null ? null : new File(b.filePath);
            long start = 0;
            if (existing != null && existing.exists() && b.currentSize > 0
                    && existing.length() == b.currentSize) {
                start = b.currentSize;
                request.header("Range", "bytes=" + start + "-");
            }
            ownCall = d.g.a.c_2.client().newCall(request.build());
            call = ownCall;
            try (Response response = ownCall.execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + b.url);
                }
                // A server that ignores the range sends the whole file again.
                if (response.code() != 206) {
                    start = 0;
                }
                ResponseBody body = response.body();
                if (body == null) {
                    throw new IOException("empty answer for " + b.url);
                }
                long length = body.contentLength();
                b.totalSize = length < 0 ? 0 : start + length;
                if (TextUtils.isEmpty(b.fileName)) {
                    b.fileName = URLUtil.guessFileName(b.url, response.header("Content-Disposition"),
                            response.header("Content-Type"));
                }
                File folder = new File(b.folder);
                if (!folder.mkdirs() && !folder.isDirectory()) {
                    throw new IOException("cannot create folder " + folder);
                }
                File file = new File(folder, b.fileName);
                b.filePath = file.getPath();
                b.currentSize = start;
                write(body.byteStream(), file, start > 0, run);
                if (b.status != f_2.LOADING || run != runs) {
                    return;
                }
                b.totalSize = b.currentSize;
                b.fraction = 1f;
                b.speed = 0;
                b.status = f_2.FINISH;
                post(listener -> listener.b(b));
                post(listener -> listener.a(file, b));
            }
        } catch (IOException | RuntimeException e) {
            // A pause or removal cancels the call; only a failure while running is an error.
            if (b.status == f_2.LOADING && run == runs) {
                b.status = f_2.ERROR;
                b.speed = 0;
                b.exception = e;
                post(listener -> listener.c(b));
            }
        } finally {
            if (call == ownCall) {
                call = null;
            }
        }
    }

    private void write(InputStream in, File file, boolean append, int run) throws IOException {
        byte[] buffer = new byte[8192];
        long lastReport = System.currentTimeMillis();
        long sizeAtLastReport = b.currentSize;
        try (OutputStream out = new FileOutputStream(file, append)) {
            int read;
            while (b.status == f_2.LOADING && run == runs && (read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                b.currentSize += read;
                if (b.totalSize > 0) {
                    b.fraction = (float) b.currentSize / b.totalSize;
                }
                long now = System.currentTimeMillis();
                if (now - lastReport >= REPORT_INTERVAL) {
                    b.speed = (b.currentSize - sizeAtLastReport) * 1000 / (now - lastReport);
                    lastReport = now;
                    sizeAtLastReport = b.currentSize;
                    post(listener -> listener.b(b));
                }
            }
        } finally {
            in.close();
        }
    }

    private interface Report {
        void to(a_2 listener);
    }

    private void post(final Report report) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<a_2> current;
            synchronized (listeners) {
                current = new ArrayList<>(listeners.values());
            }
            for (a_2 listener : current) {
                report.to(listener);
            }
        });
    }
}
